/*
 * Wraps the dialog_my_invite_code layout, a ConstraintLayout root with a nested ConstraintLayout
 * clPaste, an ImageView, and TextViews for cancel, the invite code, paste, a tip and a title.
 * inflate builds the tree and hands it to bind, which finds the seven children by id and keeps
 * them in public final fields. bind throws a NullPointerException naming the first id it cannot
 * resolve.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class DialogMyInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id, not the root; the root is reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clPaste;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogMyInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaste, @NonNull ImageView ivWechat, @NonNull TextView tvCancel,
      @NonNull TextView tvInviteCode, @NonNull TextView tvPaste, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPaste = clPaste;
    this.ivWechat = ivWechat;
    this.tvCancel = tvCancel;
    this.tvInviteCode = tvInviteCode;
    this.tvPaste = tvPaste;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_my_invite_code, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyInviteCodeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow the order written, starting with cl_paste, so a layout missing both cl_paste
    // and tv_tip reports only cl_paste.
    missingId: {
      id = R.id.cl_paste;
      ConstraintLayout clPaste = rootView.findViewById(id);
      if (clPaste == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = rootView.findViewById(id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogMyInviteCodeBinding((ConstraintLayout) rootView, clPaste, ivWechat, tvCancel,
          tvInviteCode, tvPaste, tvTip, tvTitle);
    }
    // Resolves the failing id to a name like package:id/tv_invite_code for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
