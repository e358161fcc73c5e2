/*
 * Gives typed access to the seven text views of the item_product_presale_price layout, so callers
 * do not have to look each one up. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each child by ID in a fixed order. It either returns an instance with every
 * field filled or throws, naming the first ID it could not find. The constructor is private and
 * only bind calls it, so every field is set once, is non-null and belongs to the same root.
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

public final class ItemProductPresalePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView originPrice;

  @NonNull
  public final AppCompatTextView presalePrice;

  @NonNull
  public final AppCompatTextView presalePriceFloat;

  @NonNull
  public final AppCompatTextView presalePriceSymbol;

  @NonNull
  public final AppCompatTextView presaleRemainTime;

  @NonNull
  public final AppCompatTextView presaleRemainTimeDes;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Stores the arguments as given, with no checks. It is reached only from bind, after all seven
   * lookups have succeeded.
   */
  private ItemProductPresalePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView originPrice, @NonNull AppCompatTextView presalePrice,
      @NonNull AppCompatTextView presalePriceFloat, @NonNull AppCompatTextView presalePriceSymbol,
      @NonNull AppCompatTextView presaleRemainTime,
      @NonNull AppCompatTextView presaleRemainTimeDes, @NonNull AppCompatTextView price) {
    this.rootView = rootView;
    this.originPrice = originPrice;
    this.presalePrice = presalePrice;
    this.presalePriceFloat = presalePriceFloat;
    this.presalePriceSymbol = presalePriceSymbol;
    this.presaleRemainTime = presaleRemainTime;
    this.presaleRemainTimeDes = presaleRemainTimeDes;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching. With no parent, the
   * inflater has nothing to build layout params for the root from.
   */
  @NonNull
  public static ItemProductPresalePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPresalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.item_product_presale_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants. Each result is cast to
   * AppCompatTextView, so a view of another type under one of these IDs throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ItemProductPresalePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_origin_price;
      AppCompatTextView originPrice = (AppCompatTextView) rootView.findViewById(id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.tv_presale_price;
      AppCompatTextView presalePrice = (AppCompatTextView) rootView.findViewById(id);
      if (presalePrice == null) {
        break missingId;
      }

      id = R.id.tv_presale_price_float;
      AppCompatTextView presalePriceFloat = (AppCompatTextView) rootView.findViewById(id);
      if (presalePriceFloat == null) {
        break missingId;
      }

      id = R.id.tv_presale_price_symbol;
      AppCompatTextView presalePriceSymbol = (AppCompatTextView) rootView.findViewById(id);
      if (presalePriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_presale_remain_time;
      AppCompatTextView presaleRemainTime = (AppCompatTextView) rootView.findViewById(id);
      if (presaleRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_presale_remain_time_des;
      AppCompatTextView presaleRemainTimeDes = (AppCompatTextView) rootView.findViewById(id);
      if (presaleRemainTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView price = (AppCompatTextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails even when
      // every child is present.
      return new ItemProductPresalePriceBinding((ConstraintLayout) rootView, originPrice,
          presalePrice, presalePriceFloat, presalePriceSymbol, presaleRemainTime,
          presaleRemainTimeDes, price);
    }
    // id still holds the last ID tried. For example, if tv_origin_price is found but
    // tv_presale_price is not, the break leaves id at R.id.tv_presale_price, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
