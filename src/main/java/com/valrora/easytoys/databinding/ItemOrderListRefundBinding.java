/*
 * Binds the item_order_list_refund layout, whose root is a CardView, to typed references to twelve
 * child views. The inflate overloads create the view tree and then call bind, which finds each
 * child by id in a set order and passes them all with the root to the private constructor. Any
 * missing child makes bind throw instead of returning, so a returned instance always has every
 * field set.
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

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;

/**
 * Stores only final view references, fixed when the instance is created.
 */
public final class ItemOrderListRefundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final AvatarView ivProduct;

  @NonNull
  public final ImageView ivSelfOperated;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPriceTotalPrefix;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvRefundTotalMoney;

  @NonNull
  public final View vDivision;

  /**
   * Private, so an instance exists only after bind has found all twelve children.
   */
  private ItemOrderListRefundBinding(@NonNull CardView rootView, @NonNull ImageView ivBusiness,
      @NonNull AvatarView ivProduct, @NonNull ImageView ivSelfOperated,
      @NonNull TextView tvBusinessName, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderState,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvPriceTotalPrefix,
      @NonNull TextView tvProductCount, @NonNull TextView tvRefundTotalMoney,
      @NonNull View vDivision) {
    this.rootView = rootView;
    this.ivBusiness = ivBusiness;
    this.ivProduct = ivProduct;
    this.ivSelfOperated = ivSelfOperated;
    this.tvBusinessName = tvBusinessName;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderState = tvOrderState;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceTotalPrefix = tvPriceTotalPrefix;
    this.tvProductCount = tvProductCount;
    this.tvRefundTotalMoney = tvRefundTotalMoney;
    this.vDivision = vDivision;
  }

  /**
   * Returns the CardView that bind received, which callers add to a parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes are not turned into LayoutParams and must be
   * supplied when the view is added.
   */
  @NonNull
  public static ItemOrderListRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attachment
    // happens through addView and only when attachToParent is true, which also requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_order_list_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to CardView, so any other root type fails with ClassCastException. A missing
   * child fails with NullPointerException.
   */
  @NonNull
  public static ItemOrderListRefundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if tv_refund_total_money is absent, the ten lookups before it succeed, id still
    // holds that id at the break, and v_division is never checked.
    missingId: {
      id = R.id.iv_business;
      ImageView ivBusiness = rootView.findViewById(id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_product;
      AvatarView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_self_operated;
      ImageView ivSelfOperated = rootView.findViewById(id);
      if (ivSelfOperated == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = rootView.findViewById(id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_price_total_prefix;
      TextView tvPriceTotalPrefix = rootView.findViewById(id);
      if (tvPriceTotalPrefix == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = rootView.findViewById(id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_refund_total_money;
      TextView tvRefundTotalMoney = rootView.findViewById(id);
      if (tvRefundTotalMoney == null) {
        break missingId;
      }

      id = R.id.v_division;
      View vDivision = rootView.findViewById(id);
      if (vDivision == null) {
        break missingId;
      }

      return new ItemOrderListRefundBinding((CardView) rootView, ivBusiness, ivProduct,
          ivSelfOperated, tvBusinessName, tvGoodsDesc, tvGoodsName, tvOrderState, tvPriceTotal,
          tvPriceTotalPrefix, tvProductCount, tvRefundTotalMoney, vDivision);
    }
    // getResourceName gives the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
