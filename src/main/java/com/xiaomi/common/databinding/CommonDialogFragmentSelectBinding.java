/*
 * Gives typed access to the common_dialog_fragment_select layout: a Space and four text views
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which checks all
 * five ids before building the instance. The Space is required like the text views, so a layout
 * without btn_space is rejected even when every text view is there. getRoot returns the same root
 * that bind received.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class CommonDialogFragmentSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Space is held as its own type, so the layout must use a Space under btn_space, not just any
   * view.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * The order is root, space, then the four text views, and bind's call must match it.
   */
  private CommonDialogFragmentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space btnSpace, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.space = btnSpace;
    this.cancel = tvCancel;
    this.confirm = tvConfirm;
    this.desc = tvDesc;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogFragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. Attaching, if asked, happens only in the next step.
    View root = inflater.inflate(R.layout.common_dialog_fragment_select, parent, false);
    // A null parent combined with true throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogFragmentSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // btn_space is checked first. If it is missing, the error names it even when the text views
      // are missing too.
      id = R.id.btn_space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonDialogFragmentSelectBinding((ConstraintLayout) rootView, space, cancel,
          confirm, desc, title);
    }
    // The exception carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
