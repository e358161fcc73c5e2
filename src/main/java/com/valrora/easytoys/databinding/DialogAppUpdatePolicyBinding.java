/*
 * Provides typed access to the dialog_app_update_policy layout: a ConstraintLayout root with six
 * AppCompatTextViews. It looks up the same four ids as DialogAppPolicyBinding, btn_agree,
 * btn_agree_not, tv_policy_des and tv_title, plus tv_policy_des_bottom and tv_policy_des_top.
 * inflate creates the tree, optionally adds it to a parent, and delegates to bind. bind checks the
 * six ids in a fixed order and throws a NullPointerException on the first one it cannot find.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class DialogAppUpdatePolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAgree;

  @NonNull
  public final AppCompatTextView btnAgreeNot;

  @NonNull
  public final AppCompatTextView policyDes;

  @NonNull
  public final AppCompatTextView policyDesBottom;

  @NonNull
  public final AppCompatTextView policyDesTop;

  @NonNull
  public final AppCompatTextView title;

  private DialogAppUpdatePolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAgree, @NonNull AppCompatTextView btnAgreeNot,
      @NonNull AppCompatTextView policyDes, @NonNull AppCompatTextView policyDesBottom,
      @NonNull AppCompatTextView policyDesTop, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgreeNot = btnAgreeNot;
    this.policyDes = policyDes;
    this.policyDesBottom = policyDesBottom;
    this.policyDesTop = policyDesTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater pick layout parameters suited to
    // the parent. The root is added only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdatePolicyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      AppCompatTextView btnAgree = rootView.findViewById(R.id.btn_agree);
      if (btnAgree == null) {
        id = R.id.btn_agree;
        break missingId;
      }

      AppCompatTextView btnAgreeNot = rootView.findViewById(R.id.btn_agree_not);
      if (btnAgreeNot == null) {
        id = R.id.btn_agree_not;
        break missingId;
      }

      AppCompatTextView policyDes = rootView.findViewById(R.id.tv_policy_des);
      if (policyDes == null) {
        id = R.id.tv_policy_des;
        break missingId;
      }

      // The lookup order differs from the field order: tv_policy_des_bottom is checked before
      // tv_policy_des_top. With both missing, the error names the bottom one.
      AppCompatTextView policyDesBottom = rootView.findViewById(R.id.tv_policy_des_bottom);
      if (policyDesBottom == null) {
        id = R.id.tv_policy_des_bottom;
        break missingId;
      }

      AppCompatTextView policyDesTop = rootView.findViewById(R.id.tv_policy_des_top);
      if (policyDesTop == null) {
        id = R.id.tv_policy_des_top;
        break missingId;
      }

      // tv_title is checked last here, unlike its position in the layout's field list, so it is
      // reported only when the other five views are present.
      AppCompatTextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast is unchecked, so a root whose type is not ConstraintLayout throws
      // ClassCastException after all six lookups succeed.
      return new DialogAppUpdatePolicyBinding((ConstraintLayout) rootView, btnAgree, btnAgreeNot,
          policyDes, policyDesBottom, policyDesTop, title);
    }
    // getResourceName gives the id's package:id/entry name, so the thrown message identifies the
    // absent view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
