/*
 * Binds the apply-success layout to typed final fields: a ConstraintLayout root holding a confirm
 * text view, an image and two text views. inflate(inflater) calls the three-argument overload with
 * no parent; that overload inflates the resource and defers to bind. bind resolves each of the
 * four children by id and then either builds the binding or throws, naming the missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityApplySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatTextView tvApplySuccess;

  @NonNull
  public final AppCompatTextView tvApplyWait;

  private ActivityApplySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatImageView ivPic,
      @NonNull AppCompatTextView tvApplySuccess, @NonNull AppCompatTextView tvApplyWait) {
    this.rootLayout = rootView;
    this.btnConfirm = btnConfirm;
    this.ivPic = ivPic;
    this.tvApplySuccess = tvApplySuccess;
    this.tvApplyWait = tvApplyWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The four lookups run in the order btn_confirm, iv_pic, tv_apply_success, tv_apply_wait. The
    // first null result breaks out with id still holding its id, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_apply_success;
      AppCompatTextView tvApplySuccess = rootView.findViewById(id);
      if (tvApplySuccess == null) {
        break missingId;
      }

      id = R.id.tv_apply_wait;
      AppCompatTextView tvApplyWait = rootView.findViewById(id);
      if (tvApplyWait == null) {
        break missingId;
      }

      return new ActivityApplySuccessBinding((ConstraintLayout) rootView, btnConfirm, ivPic,
          tvApplySuccess, tvApplyWait);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the exception message shows the id as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
