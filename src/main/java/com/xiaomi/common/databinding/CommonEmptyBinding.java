/*
 * Wraps the common_empty layout, a FrameLayout root with one description text view. inflate
 * creates the tree and bind finds tv_empty_desc in it, and bind builds the binding only when that
 * view is present.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class CommonEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView desc;

  /**
   * The parameter tvEmptyDesc is stored as desc. Since bind is the only caller, it is never null.
   */
  private CommonEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmptyDesc) {
    this.root = rootView;
    this.desc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching waits for the check below.
    View root = inflater.inflate(R.layout.common_empty, parent, false);
    // addView is called on parent without a null check, so true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.tv_empty_desc;
      TextView emptyDesc = rootView.findViewById(id);
      if (emptyDesc == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new CommonEmptyBinding((FrameLayout) rootView, emptyDesc);
    }
    // Only one lookup runs, so a failure here always names tv_empty_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
