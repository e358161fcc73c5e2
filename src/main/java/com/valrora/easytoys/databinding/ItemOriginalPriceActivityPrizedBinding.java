/*
 * Holds typed references to the item_original_price_activity_prized layout: its ConstraintLayout
 * root and two AppCompatTextView children. Both inflate overloads funnel into bind. bind finds the
 * two children by id, in the order tv_prized then tv_purchase, and throws a NullPointerException
 * naming the first one absent; otherwise it builds the binding through the private constructor.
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

public final class ItemOriginalPriceActivityPrizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView prized;

  @NonNull
  public final AppCompatTextView purchase;

  private ItemOriginalPriceActivityPrizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPrized, @NonNull AppCompatTextView tvPurchase) {
    this.root = rootView;
    this.prized = tvPrized;
    this.purchase = tvPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOriginalPriceActivityPrizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceActivityPrizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the layout's own root comes back for bind to cast, while
    // parent, when non-null, still provides layout params; adding to the parent is done separately
    // below.
    View root = inflater.inflate(R.layout.item_original_price_activity_prized, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPriceActivityPrizedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_prized;
      AppCompatTextView tvPrized = rootView.findViewById(id);
      if (tvPrized == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      AppCompatTextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      return new ItemOriginalPriceActivityPrizedBinding((ConstraintLayout) rootView, tvPrized,
          tvPurchase);
    }
    // id holds whichever lookup failed, so if tv_prized is missing tv_purchase is never searched
    // and only tv_prized is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
