/*
 * Binds a FrameLayout root that holds one TextView, tv_loading_hint. Inflating goes through
 * R.layout.view_quick_login_loading and then bind, which returns the binding only if that one view
 * is found.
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

public final class ViewQuickLoginLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLoadingHint;

  private ViewQuickLoginLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLoadingHint) {
    this.rootView = rootView;
    this.tvLoadingHint = tvLoadingHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickLoginLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickLoginLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quick_login_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickLoginLoadingBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so a missing view can be named in the error.
    int id;
    // When the lookup fails, control leaves the block, and the throw below reports the ID's full
    // resource name from getResourceName.
    missingId: {
      id = R.id.tv_loading_hint;
      TextView tvLoadingHint = rootView.findViewById(id);
      if (tvLoadingHint == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewQuickLoginLoadingBinding((FrameLayout) rootView, tvLoadingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
