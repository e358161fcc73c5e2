/*
 * Binds the three views of layout_deposit_view, one ImageView and two TextViews. inflate() adds
 * the layout into a required parent and binds that parent, and bind() looks up each view by id
 * under the root and throws if one is absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class LayoutDepositViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepTwo;

  private LayoutDepositViewBinding(@NonNull View rootView, @NonNull ImageView ivStep,
      @NonNull TextView tvStepOne, @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepositViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the views to parent and returns it, so parent becomes the binding's
    // root.
    inflater.inflate(R.layout.layout_deposit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDepositViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order iv_step, tv_step_one, tv_step_two. If both text views are missing,
    // only tv_step_one is named in the exception.
    missingId: {
      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = rootView.findViewById(id);
      if (tvStepTwo == null) {
        break missingId;
      }

      return new LayoutDepositViewBinding(rootView, ivStep, tvStepOne, tvStepTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
