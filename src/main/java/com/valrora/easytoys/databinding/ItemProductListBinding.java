/*
 * Wraps the item_product_list layout, whose ConstraintLayout root holds a product image and seven
 * text views for title, subtitle, price, price hint, count, bind state and co-create status. The
 * inflate overloads build the views and call bind, which takes the container field straight from
 * the root and looks up the eight children by id, throwing with the first missing id's resource
 * name. rootView and consItem therefore refer to one object.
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

public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; it is exposed under its own name, not found by a lookup.
   */
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCoCreateStatus;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consItem, @NonNull ImageView ivProduct, @NonNull TextView tvBind,
      @NonNull TextView tvCoCreateStatus, @NonNull TextView tvNums, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceHint, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consItem = consItem;
    this.ivProduct = ivProduct;
    this.tvBind = tvBind;
    this.tvCoCreateStatus = tvCoCreateStatus;
    this.tvNums = tvNums;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as consItem, so no id is checked for it and it can never appear in
      // the missing-id message; a root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup.
      ConstraintLayout consItem = (ConstraintLayout) rootView;

      // Children are looked up in this order, image first and title last; the block is left at the
      // first null, so with several views absent only the earliest in this sequence is reported.
      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_co_create_status;
      TextView tvCoCreateStatus = rootView.findViewById(id);
      if (tvCoCreateStatus == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = rootView.findViewById(id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as consItem, matching the
      // constructor's first two parameters.
      return new ItemProductListBinding((ConstraintLayout) rootView, consItem, ivProduct, tvBind,
          tvCoCreateStatus, tvNums, tvPrice, tvPriceHint, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
