/*
 * Binds the reject-reason row layout to typed view fields. Inflate turns the layout into a view
 * tree, attaches it to a parent only when asked, and passes the tree's root to bind. Bind looks up
 * the picture-select image and the reason text by ID and builds an immutable holder. If either
 * view is missing, bind throws a NullPointerException that names the ID, so a layout change fails
 * on the first bind.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemRejectToyVerifyReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPicSelect;

  @NonNull
  public final TextView tvReason;

  private ItemRejectToyVerifyReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPicSelect, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivPicSelect = ivPicSelect;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRejectToyVerifyReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRejectToyVerifyReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, and bind needs that
    // root; a non-null parent still supplies layout params, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_reject_toy_verify_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRejectToyVerifyReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id on the first
    // missing view in lookup order.
    missingId: {
      id = R.id.iv_pic_select;
      AppCompatImageView ivPicSelect = (AppCompatImageView) rootView.findViewById(id);
      if (ivPicSelect == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemRejectToyVerifyReasonBinding((ConstraintLayout) rootView, ivPicSelect,
          tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
