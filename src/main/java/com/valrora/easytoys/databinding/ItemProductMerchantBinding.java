/*
 * Wraps the item_product_merchant layout: a FrameLayout root holding an arrow image, a merchant
 * logo as a Material ShapeableImageView, a merchant-type image and a merchant-name text view.
 * Inflating or binding an existing root both end in bind, which finds the four children by id in a
 * fixed order and returns them together, or throws naming the first id not found.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemProductMerchantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivMerchantLogo;

  @NonNull
  public final AppCompatImageView ivMerchantType;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  private ItemProductMerchantBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull ShapeableImageView ivMerchantLogo,
      @NonNull AppCompatImageView ivMerchantType, @NonNull AppCompatTextView tvMerchantName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivMerchantLogo = ivMerchantLogo;
    this.ivMerchantType = ivMerchantType;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent, so it stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind works on the layout root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_product_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMerchantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_merchant_logo;
      // The result is assigned to ShapeableImageView, so a view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      ShapeableImageView ivMerchantLogo = rootView.findViewById(id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.iv_merchant_type;
      AppCompatImageView ivMerchantType = rootView.findViewById(id);
      if (ivMerchantType == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemProductMerchantBinding((FrameLayout) rootView, ivArrow, ivMerchantLogo,
          ivMerchantType, tvMerchantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
