/*
 * Wraps the popup layout's inflated view tree and exposes nine of its descendant views as final
 * fields, so callers read them directly instead of calling findViewById. Either inflate overload
 * builds the tree from R.layout.layout_popup and hands the root to bind. A caller can also pass an
 * already inflated root straight to bind. bind resolves every ID in a fixed order and either
 * returns a fully populated binding or throws, so no field of a constructed binding is null.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class LayoutPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout rlBottom;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBlank;

  private LayoutPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull FrameLayout containerContent,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout rlBottom, @NonNull TextView tvAppeal,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.containerContent = containerContent;
    this.layoutContent = layoutContent;
    this.rlBottom = rlBottom;
    this.tvAppeal = tvAppeal;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and with no layout params from a
    // container; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attaching is left to the next step; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so a missing view can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this block, which skips the constructor and
    // reaches the throw below. IDs are checked in field order, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.containerContent;
      FrameLayout containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      FrameLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvAppeal;
      TextView tvAppeal = rootView.findViewById(id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBlank;
      View viewBlank = rootView.findViewById(id);
      if (viewBlank == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type makes this cast throw
      // ClassCastException even when every child was found.
      return new LayoutPopupBinding((FrameLayout) rootView, btnNegative, btnPositive,
          containerContent, layoutContent, rlBottom, tvAppeal, tvContent, tvTitle, viewBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
