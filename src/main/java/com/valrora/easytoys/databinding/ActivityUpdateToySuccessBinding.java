/*
 * Holds typed references to the five child views of the activity_update_toy_success layout: a back
 * button text, a success image, two tip texts and a plain View, plus the ConstraintLayout root.
 * Both inflate overloads end in bind, which throws an exception naming the first missing ID.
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

public final class ActivityUpdateToySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccessTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so bind accepts any view class that carries R.id.view.
   */
  @NonNull
  public final View view;

  private ActivityUpdateToySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull ImageView ivSuccess, @NonNull TextView tvSuccessTip,
      @NonNull TextView tvTip, @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivSuccess = ivSuccess;
    this.tvSuccessTip = tvSuccessTip;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateToySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateToySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView does the attaching, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_update_toy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateToySuccessBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID that failed, which the exception reports.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_tip;
      TextView tvSuccessTip = rootView.findViewById(id);
      if (tvSuccessTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityUpdateToySuccessBinding((ConstraintLayout) rootView, btnBack, ivSuccess,
          tvSuccessTip, tvTip, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
