/*
 * Gives typed access to the four text views of the item_product_sale_price layout, which has a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind. bind resolves each ID in order and returns a complete instance or throws naming
 * the first absent ID.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemProductSalePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView originPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceFloat;

  @NonNull
  public final AppCompatTextView priceSymbol;

  private ItemProductSalePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView originPrice, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView priceFloat, @NonNull AppCompatTextView priceSymbol) {
    this.rootView = rootView;
    this.originPrice = originPrice;
    this.price = price;
    this.priceFloat = priceFloat;
    this.priceSymbol = priceSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSalePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, and the add is done explicitly below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_sale_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSalePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // tv_origin_price and tv_price are also looked up by the presale price binding. Each lookup
    // searches only under the rootView passed in, so the shared IDs do not clash between the two
    // layouts.
    missingId: {
      id = R.id.tv_origin_price;
      AppCompatTextView originPrice = (AppCompatTextView) rootView.findViewById(id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView price = (AppCompatTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_float;
      AppCompatTextView priceFloat = (AppCompatTextView) rootView.findViewById(id);
      if (priceFloat == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      AppCompatTextView priceSymbol = (AppCompatTextView) rootView.findViewById(id);
      if (priceSymbol == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // after all four children were found.
      return new ItemProductSalePriceBinding((ConstraintLayout) rootView, originPrice, price,
          priceFloat, priceSymbol);
    }
    // If only tv_price_symbol is missing, the first three lookups pass and id ends at
    // R.id.tv_price_symbol, which is the name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
