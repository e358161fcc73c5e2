/*
 * Inflates or wraps the item_toy_search_result layout and keeps typed references to its
 * ConstraintLayout root and seven children: two ImageViews and five TextViews. The one-argument
 * inflate calls the three-argument overload with no parent. That overload inflates without
 * attaching, optionally adds the view to the parent, and then calls bind. bind finds every child
 * by id and builds the instance only when all of them are present, so no public field is ever
 * null.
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

public final class ItemToySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemToySearchBrandIcon;

  @NonNull
  public final ImageView itemToySearchIcon;

  @NonNull
  public final TextView itemToySearchName;

  @NonNull
  public final TextView itemToySearchPrice;

  @NonNull
  public final TextView itemToySearchPriceTip;

  @NonNull
  public final TextView itemToySearchSerialName;

  @NonNull
  public final TextView tvSubSerialName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemToySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemToySearchBrandIcon, @NonNull ImageView itemToySearchIcon,
      @NonNull TextView itemToySearchName, @NonNull TextView itemToySearchPrice,
      @NonNull TextView itemToySearchPriceTip, @NonNull TextView itemToySearchSerialName,
      @NonNull TextView tvSubSerialName) {
    this.rootView = rootView;
    this.itemToySearchBrandIcon = itemToySearchBrandIcon;
    this.itemToySearchIcon = itemToySearchIcon;
    this.itemToySearchName = itemToySearchName;
    this.itemToySearchPrice = itemToySearchPrice;
    this.itemToySearchPriceTip = itemToySearchPriceTip;
    this.itemToySearchSerialName = itemToySearchSerialName;
    this.tvSubSerialName = tvSubSerialName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // The explicit addView then attaches the view only on request, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_toy_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order and stop at the first one that finds nothing. The
    // labeled break skips the constructor call and goes to the throw, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.item_toy_search_brand_icon;
      ImageView itemToySearchBrandIcon = (ImageView) rootView.findViewById(id);
      if (itemToySearchBrandIcon == null) {
        break missingId;
      }

      id = R.id.item_toy_search_icon;
      ImageView itemToySearchIcon = (ImageView) rootView.findViewById(id);
      if (itemToySearchIcon == null) {
        break missingId;
      }

      id = R.id.item_toy_search_name;
      TextView itemToySearchName = (TextView) rootView.findViewById(id);
      if (itemToySearchName == null) {
        break missingId;
      }

      id = R.id.item_toy_search_price;
      TextView itemToySearchPrice = (TextView) rootView.findViewById(id);
      if (itemToySearchPrice == null) {
        break missingId;
      }

      id = R.id.item_toy_search_price_tip;
      TextView itemToySearchPriceTip = (TextView) rootView.findViewById(id);
      if (itemToySearchPriceTip == null) {
        break missingId;
      }

      id = R.id.item_toy_search_serial_name;
      TextView itemToySearchSerialName = (TextView) rootView.findViewById(id);
      if (itemToySearchSerialName == null) {
        break missingId;
      }

      id = R.id.tv_sub_serial_name;
      TextView tvSubSerialName = (TextView) rootView.findViewById(id);
      if (tvSubSerialName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. If a view of another type is passed to bind, this
      // throws ClassCastException rather than the missing-view exception below.
      return new ItemToySearchResultBinding((ConstraintLayout) rootView, itemToySearchBrandIcon,
          itemToySearchIcon, itemToySearchName, itemToySearchPrice, itemToySearchPriceTip,
          itemToySearchSerialName, tvSubSerialName);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the layout child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
