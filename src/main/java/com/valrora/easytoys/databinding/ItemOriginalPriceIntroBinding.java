/*
 * Binds the item_original_price_intro layout: a divider view and six text views for an activity
 * name, a limit number and several price parts. inflate builds the tree and calls bind, which
 * looks up all seven children in a fixed order and throws at the first missing one. A returned
 * binding never holds a null field.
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

public final class ItemOriginalPriceIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for the divider without breaking the
   * binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvActivityName;

  @NonNull
  public final AppCompatTextView tvLimitNum;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceFloat;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  private ItemOriginalPriceIntroBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView tvActivityName, @NonNull AppCompatTextView tvLimitNum,
      @NonNull AppCompatTextView tvOriginPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceFloat, @NonNull AppCompatTextView tvPriceSymbol) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvActivityName = tvActivityName;
    this.tvLimitNum = tvLimitNum;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceFloat = tvPriceFloat;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalPriceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true the root is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_original_price_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPriceIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, then breaks on null: with tv_price_float absent, divider through
    // tv_price are found, the block ends there, and tv_price_float is named.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      AppCompatTextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      AppCompatTextView tvLimitNum = rootView.findViewById(id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      AppCompatTextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // tv_price, tv_price_float and tv_price_symbol are three separate views, each required on
      // its own.
      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_float;
      AppCompatTextView tvPriceFloat = rootView.findViewById(id);
      if (tvPriceFloat == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      AppCompatTextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share the AppCompatTextView type and a swap would still compile.
      return new ItemOriginalPriceIntroBinding((ConstraintLayout) rootView, divider, tvActivityName,
          tvLimitNum, tvOriginPrice, tvPrice, tvPriceFloat, tvPriceSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
