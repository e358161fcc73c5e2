/*
 * Wraps the item_original_purchase_product layout: inflate creates the view tree, bind finds six
 * required views under a CardView root, and the private constructor stores them in final fields
 * for callers. bind is the single point where the layout is checked; if any id is absent it throws
 * a NullPointerException naming the first one missing, so no instance exists with a null field.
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

public final class ItemOriginalPurchaseProductBinding implements ViewBinding {
  /**
   * Root view, cast to CardView in bind; another top element type throws ClassCastException.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView forecastImage;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView oneKeyJoin;

  @NonNull
  public final TextView reducePrice;

  @NonNull
  public final TextView reducePricePrefix;

  /**
   * Reached only from bind; the two ImageView and four TextView parameters must stay in the order
   * bind passes them, or fields would point at the wrong views without a compile error.
   */
  private ItemOriginalPurchaseProductBinding(@NonNull CardView rootView,
      @NonNull ImageView ivForecast, @NonNull ImageView ivProduct,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvOneKeyJoin,
      @NonNull TextView tvReducePrice, @NonNull TextView tvReducePricePrefix) {
    this.root = rootView;
    this.forecastImage = ivForecast;
    this.productImage = ivProduct;
    this.marketPrice = tvMarketPrice;
    this.oneKeyJoin = tvOneKeyJoin;
    this.reducePrice = tvReducePrice;
    this.reducePricePrefix = tvReducePricePrefix;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemOriginalPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params; attachment follows only
    // when requested.
    View root = inflater.inflate(R.layout.item_original_purchase_product, parent, false);
    // attachToParent true requires a non-null parent, since the view is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in order and stops at the first missing one: if tv_market_price and
   * tv_one_key_join are both absent, the exception names tv_market_price. Lookups search rootView
   * and every descendant.
   */
  @NonNull
  public static ItemOriginalPurchaseProductBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_forecast;
      ImageView ivForecast = rootView.findViewById(id);
      if (ivForecast == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_one_key_join;
      TextView tvOneKeyJoin = rootView.findViewById(id);
      if (tvOneKeyJoin == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = rootView.findViewById(id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price_prefix;
      TextView tvReducePricePrefix = rootView.findViewById(id);
      if (tvReducePricePrefix == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ItemOriginalPurchaseProductBinding((CardView) rootView, ivForecast, ivProduct,
          tvMarketPrice, tvOneKeyJoin, tvReducePrice, tvReducePricePrefix);
    }
    // Turns the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
