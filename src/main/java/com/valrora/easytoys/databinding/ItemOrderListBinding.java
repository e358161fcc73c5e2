/*
 * Binds the item_order_list layout, whose root is a CardView, to typed references to nineteen
 * child views. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * child by id and hands the children and the root to the private constructor. Every view is found
 * once here, so callers reuse the returned object rather than searching the tree again. bind
 * either returns a fully populated object or throws, so no field of an instance is ever null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;

/**
 * Holds only final view references and no other state, and each instance belongs to the one view
 * tree it was bound to.
 */
public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so callers
   * can show or hide that set of views with one call.
   */
  @NonNull
  public final Group gpPayBtn;

  @NonNull
  public final Group gpPayPriceInfo;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final AvatarView ivProduct;

  @NonNull
  public final ImageView ivSelfOperated;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDepositDeadline;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvNeedPayPrefix;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPriceTotalPrefix;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final View vDivision;

  /**
   * Private, so only bind can create an instance, and bind does so only after it has found every
   * view.
   */
  private ItemOrderListBinding(@NonNull CardView rootView, @NonNull Group gpPayBtn,
      @NonNull Group gpPayPriceInfo, @NonNull ImageView ivBusiness, @NonNull AvatarView ivProduct,
      @NonNull ImageView ivSelfOperated, @NonNull TextView tvBusinessName,
      @NonNull TextView tvDepositDeadline, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNeedPay, @NonNull TextView tvNeedPayPrefix,
      @NonNull TextView tvOrderState, @NonNull TextView tvPay, @NonNull TextView tvPostage,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvPriceTotalPrefix,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductPrice, @NonNull View vDivision) {
    this.rootView = rootView;
    this.gpPayBtn = gpPayBtn;
    this.gpPayPriceInfo = gpPayPriceInfo;
    this.ivBusiness = ivBusiness;
    this.ivProduct = ivProduct;
    this.ivSelfOperated = ivSelfOperated;
    this.tvBusinessName = tvBusinessName;
    this.tvDepositDeadline = tvDepositDeadline;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvNeedPay = tvNeedPay;
    this.tvNeedPayPrefix = tvNeedPayPrefix;
    this.tvOrderState = tvOrderState;
    this.tvPay = tvPay;
    this.tvPostage = tvPostage;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceTotalPrefix = tvPriceTotalPrefix;
    this.tvProductCount = tvProductCount;
    this.tvProductPrice = tvProductPrice;
    this.vDivision = vDivision;
  }

  /**
   * Returns the same CardView that bind received, which is the view callers add to the screen.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams from the root's layout attributes, so
   * whoever later adds the view must supply them.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit
    // parent while leaving the view detached, and addView below attaches it only on request. A
    // caller passing true must therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id if any expected child is absent, and
   * ClassCastException if rootView is not a CardView. Lookups run in a fixed order, so only the
   * first missing id is reported.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, if tv_need_pay is absent, the nine lookups before it succeed, id holds
    // R.id.tv_need_pay when the break runs, and the message names that resource.
    missingId: {
      id = R.id.gp_pay_btn;
      // findViewById checks rootView itself and all of its descendants, so the child may sit at
      // any depth in the tree.
      Group gpPayBtn = rootView.findViewById(id);
      if (gpPayBtn == null) {
        break missingId;
      }

      id = R.id.gp_pay_price_info;
      Group gpPayPriceInfo = rootView.findViewById(id);
      if (gpPayPriceInfo == null) {
        break missingId;
      }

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

      id = R.id.tv_deposit_deadline;
      TextView tvDepositDeadline = rootView.findViewById(id);
      if (tvDepositDeadline == null) {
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

      id = R.id.tv_need_pay;
      TextView tvNeedPay = rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_need_pay_prefix;
      TextView tvNeedPayPrefix = rootView.findViewById(id);
      if (tvNeedPayPrefix == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_postage;
      TextView tvPostage = rootView.findViewById(id);
      if (tvPostage == null) {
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

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.v_division;
      View vDivision = rootView.findViewById(id);
      if (vDivision == null) {
        break missingId;
      }

      return new ItemOrderListBinding((CardView) rootView, gpPayBtn, gpPayPriceInfo, ivBusiness,
          ivProduct, ivSelfOperated, tvBusinessName, tvDepositDeadline, tvGoodsDesc, tvGoodsName,
          tvNeedPay, tvNeedPayPrefix, tvOrderState, tvPay, tvPostage, tvPriceTotal,
          tvPriceTotalPrefix, tvProductCount, tvProductPrice, vDivision);
    }
    // Converts the numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
