/*
 * Provides typed access to the dialog_app_policy layout: a ConstraintLayout root with four
 * AppCompatTextViews, two of them named as agree and not-agree buttons. inflate builds the tree,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up btn_agree,
 * btn_agree_not, tv_policy_des and tv_title in that order and stops at the first one that is
 * absent.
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

public final class DialogAppPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAgree;

  @NonNull
  public final AppCompatTextView btnAgreeNot;

  @NonNull
  public final AppCompatTextView policyDes;

  @NonNull
  public final AppCompatTextView title;

  private DialogAppPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAgree, @NonNull AppCompatTextView btnAgreeNot,
      @NonNull AppCompatTextView policyDes, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgreeNot = btnAgreeNot;
    this.policyDes = policyDes;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attaching false gives the root layout parameters matching the parent's
    // type while keeping it detached. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_app_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppPolicyBinding bind(@NonNull View rootView) {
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

      // Because the checks run in order, tv_title is reported only when the three views before it
      // were all found. If both btn_agree and tv_title are missing, the message names btn_agree.
      AppCompatTextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view error.
      return new DialogAppPolicyBinding((ConstraintLayout) rootView, btnAgree, btnAgreeNot,
          policyDes, title);
    }
    // The numeric id is turned into its package:id/entry resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
