/*
 * Wraps a divider layout that has no child views to look up, so the binding holds only its root
 * View. inflate loads item_dicussion_divider_dp8_white and calls bind, which checks the root for
 * null and wraps it.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemDicussionDividerDp8WhiteBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root type is accepted and no cast is needed.
   */
  @NonNull
  private final View root;

  private ItemDicussionDividerDp8WhiteBinding(@NonNull View rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemDicussionDividerDp8WhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDicussionDividerDp8WhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dicussion_divider_dp8_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDicussionDividerDp8WhiteBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made here, so unlike the other bindings this one has no ClassCastException path.
    return new ItemDicussionDividerDp8WhiteBinding(rootView);
  }
}
