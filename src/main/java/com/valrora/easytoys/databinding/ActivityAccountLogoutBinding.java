/*
 * Inflates or wraps the account logout layout and exposes twenty-one required child views as
 * public final fields, alongside the FrameLayout root returned by getRoot. Both inflate overloads
 * end in bind, which finds each child by id in a fixed order, stops at the first absent one and
 * throws with its resource name. Only after all lookups succeed does bind call the private
 * constructor. As a result every instance holds a non-null reference in each field, and no partly
 * filled binding can be created.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public final class ActivityAccountLogoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as FrameLayout rather than the plain View of the
   * ViewBinding interface.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnAgreeAndContinue;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final ConstraintLayout clStepTwo;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivStepOne;

  @NonNull
  public final AppCompatImageView ivStepTwo;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final LinearLayoutCompat llStepContainer;

  @NonNull
  public final LinearLayoutCompat llStepOne;

  @NonNull
  public final LinearLayoutCompat llSuccessContainer;

  /**
   * Declared only as View, so a view of any class carrying the step_divider id satisfies its
   * lookup in bind.
   */
  @NonNull
  public final View stepDivider;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvAgreeContent;

  @NonNull
  public final AppCompatTextView tvLogoutDays;

  @NonNull
  public final AppCompatTextView tvLogoutSuccessTips;

  @NonNull
  public final AppCompatTextView tvPolicyDes;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final AppCompatTextView tvStepTwo;

  @NonNull
  public final AppCompatTextView tvTipTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private so that bind is the only caller; it passes views already checked for null, which is
   * what makes the NonNull annotations on the fields hold.
   */
  private ActivityAccountLogoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnAgreeAndContinue, @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatTextView btnLogout, @NonNull ConstraintLayout clStepTwo,
      @NonNull ImageView ivAgree, @NonNull AppCompatImageView ivStepOne,
      @NonNull AppCompatImageView ivStepTwo, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull LinearLayoutCompat llStepContainer, @NonNull LinearLayoutCompat llStepOne,
      @NonNull LinearLayoutCompat llSuccessContainer, @NonNull View stepDivider,
      @NonNull ToolBar toolbar, @NonNull TextView tvAgreeContent,
      @NonNull AppCompatTextView tvLogoutDays, @NonNull AppCompatTextView tvLogoutSuccessTips,
      @NonNull AppCompatTextView tvPolicyDes, @NonNull AppCompatTextView tvStepOne,
      @NonNull AppCompatTextView tvStepTwo, @NonNull AppCompatTextView tvTipTitle,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnAgreeAndContinue = btnAgreeAndContinue;
    this.btnConfirm = btnConfirm;
    this.btnLogout = btnLogout;
    this.clStepTwo = clStepTwo;
    this.ivAgree = ivAgree;
    this.ivStepOne = ivStepOne;
    this.ivStepTwo = ivStepTwo;
    this.ivUserAvatar = ivUserAvatar;
    this.llStepContainer = llStepContainer;
    this.llStepOne = llStepOne;
    this.llSuccessContainer = llSuccessContainer;
    this.stepDivider = stepDivider;
    this.toolbar = toolbar;
    this.tvAgreeContent = tvAgreeContent;
    this.tvLogoutDays = tvLogoutDays;
    this.tvLogoutSuccessTips = tvLogoutSuccessTips;
    this.tvPolicyDes = tvPolicyDes;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
    this.tvTipTitle = tvTipTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form inflates with no parent and no attachment; the root then has no layout
   * params from a container until it is added to one.
   */
  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent; attachment, if requested, happens just below.
    View root = inflater.inflate(R.layout.activity_account_logout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView would
    // otherwise throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains these ids, not only one from inflate, because findViewById
   * searches rootView and all of its descendants.
   */
  @NonNull
  public static ActivityAccountLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names, so if btn_confirm and tv_user_name were
      // both absent, only btn_confirm would be named in the exception.
      id = R.id.btn_agree_and_continue;
      AppCompatTextView btnAgreeAndContinue = rootView.findViewById(id);
      if (btnAgreeAndContinue == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatTextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cl_step_two;
      ConstraintLayout clStepTwo = rootView.findViewById(id);
      if (clStepTwo == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      // Each local has its field's declared type; a view with this id of an incompatible class
      // fails with ClassCastException at the assignment, not with the missing-view exception
      // below.
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_step_one;
      AppCompatImageView ivStepOne = rootView.findViewById(id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.iv_step_two;
      AppCompatImageView ivStepTwo = rootView.findViewById(id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_step_container;
      LinearLayoutCompat llStepContainer = rootView.findViewById(id);
      if (llStepContainer == null) {
        break missingId;
      }

      id = R.id.ll_step_one;
      LinearLayoutCompat llStepOne = rootView.findViewById(id);
      if (llStepOne == null) {
        break missingId;
      }

      id = R.id.ll_success_container;
      LinearLayoutCompat llSuccessContainer = rootView.findViewById(id);
      if (llSuccessContainer == null) {
        break missingId;
      }

      id = R.id.step_divider;
      View stepDivider = rootView.findViewById(id);
      if (stepDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agree_content;
      // Typed as a plain TextView, so any TextView subclass with this id is accepted, unlike the
      // AppCompatTextView lookups around it.
      TextView tvAgreeContent = rootView.findViewById(id);
      if (tvAgreeContent == null) {
        break missingId;
      }

      id = R.id.tv_logout_days;
      AppCompatTextView tvLogoutDays = rootView.findViewById(id);
      if (tvLogoutDays == null) {
        break missingId;
      }

      id = R.id.tv_logout_success_tips;
      AppCompatTextView tvLogoutSuccessTips = rootView.findViewById(id);
      if (tvLogoutSuccessTips == null) {
        break missingId;
      }

      id = R.id.tv_policy_des;
      AppCompatTextView tvPolicyDes = rootView.findViewById(id);
      if (tvPolicyDes == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      AppCompatTextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      AppCompatTextView tvStepTwo = rootView.findViewById(id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      AppCompatTextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other root type
      // throws ClassCastException even after all twenty-one children were found.
      return new ActivityAccountLogoutBinding((FrameLayout) rootView, btnAgreeAndContinue,
          btnConfirm, btnLogout, clStepTwo, ivAgree, ivStepOne, ivStepTwo, ivUserAvatar,
          llStepContainer, llStepOne, llSuccessContainer, stepDivider, toolbar, tvAgreeContent,
          tvLogoutDays, tvLogoutSuccessTips, tvPolicyDes, tvStepOne, tvStepTwo, tvTipTitle,
          tvUserName);
    }
    // Reached only through a break, while id still holds the absent view's id; a missing
    // tv_logout_days yields a message ending in a name of the form package:id/tv_logout_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
