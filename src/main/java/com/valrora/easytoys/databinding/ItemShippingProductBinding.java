/*
 * Holds the views of a shipping product card, a CardView root with a product image and merchant,
 * name, price and unit texts. Inflate creates the card, attaches it only when asked, and passes
 * its root to bind. Bind fetches each child by ID in field order and fails fast with a
 * NullPointerException naming the first absent ID. The holder exposes the views as final fields.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemShippingProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * The four TextView parameters are matched by position only, so their order in the bind call
   * decides which view each field gets.
   */
  private ItemShippingProductBinding(@NonNull CardView rootView,
      @NonNull ImageView ivProduct, @NonNull TextView tvMerchantName,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvMerchantName = tvMerchantName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the CardView as the return value for bind, while a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_shipping_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = (TextView) rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If tv_price is missing, id is left at R.id.tv_price when the block is exited, and the
      // three views already found are dropped.
      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires a CardView at the layout's root.
      return new ItemShippingProductBinding((CardView) rootView, ivProduct, tvMerchantName, tvName,
          tvPrice, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
