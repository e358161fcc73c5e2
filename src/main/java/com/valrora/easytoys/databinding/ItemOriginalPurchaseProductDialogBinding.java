/*
 * Holds typed references to the views of the item_original_purchase_product_dialog layout: a
 * CardView root holding a product image and four text views. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each child by resource id and passes them to
 * the private constructor, so every instance holds all five views or none is created. Callers
 * reach the views through the public final fields and the CardView through getRoot.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemOriginalPurchaseProductDialogBinding implements ViewBinding {
  /**
   * Set once by the constructor from the view passed to bind, cast to CardView, so binding a view
   * whose top element is not a CardView throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvOneKeyJoin;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvReducePricePrefix;

  private ItemOriginalPurchaseProductDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivProduct, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvOneKeyJoin, @NonNull TextView tvReducePrice,
      @NonNull TextView tvReducePricePrefix) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvMarketPrice = tvMarketPrice;
    this.tvOneKeyJoin = tvOneKeyJoin;
    this.tvReducePrice = tvReducePrice;
    this.tvReducePricePrefix = tvReducePricePrefix;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalPurchaseProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPurchaseProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand afterwards, because inflating
    // with true returns the parent rather than the layout's own top view; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_original_purchase_product_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException,
      // so a caller asking to attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPurchaseProductDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup skip the constructor call with id still naming the
    // view not found; if tv_one_key_join is absent, id equals R.id.tv_one_key_join when the block
    // exits.
    missingId: {
      id = R.id.iv_product;
      AppCompatImageView ivProduct = (AppCompatImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = (TextView) rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_one_key_join;
      TextView tvOneKeyJoin = (TextView) rootView.findViewById(id);
      if (tvOneKeyJoin == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = (TextView) rootView.findViewById(id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price_prefix;
      TextView tvReducePricePrefix = (TextView) rootView.findViewById(id);
      if (tvReducePricePrefix == null) {
        break missingId;
      }

      return new ItemOriginalPurchaseProductDialogBinding((CardView) rootView, ivProduct,
          tvMarketPrice, tvOneKeyJoin, tvReducePrice, tvReducePricePrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of leaving a null field that would fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
