/*
 * Binds the item_original_price_activity_no_prized layout, exposing its two AppCompatTextView
 * children, tv_end_tips and tv_look_prized_list. inflate creates the tree and calls bind, which
 * finds both views and returns the binding or throws naming whichever ID is missing.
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

public final class ItemOriginalPriceActivityNoPrizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEndTips;

  @NonNull
  public final AppCompatTextView tvLookPrizedList;

  private ItemOriginalPriceActivityNoPrizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEndTips, @NonNull AppCompatTextView tvLookPrizedList) {
    this.rootView = rootView;
    this.tvEndTips = tvEndTips;
    this.tvLookPrizedList = tvLookPrizedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalPriceActivityNoPrizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceActivityNoPrizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields container layout params, and attaching only
    // afterwards keeps a single addView path for the attach case.
    View root = inflater.inflate(R.layout.item_original_price_activity_no_prized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPriceActivityNoPrizedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_end_tips;
      AppCompatTextView tvEndTips = rootView.findViewById(id);
      if (tvEndTips == null) {
        break missingId;
      }

      // Reached only after tv_end_tips was found; if this lookup fails, id now holds
      // tv_look_prized_list for the error message.
      id = R.id.tv_look_prized_list;
      AppCompatTextView tvLookPrizedList = rootView.findViewById(id);
      if (tvLookPrizedList == null) {
        break missingId;
      }

      return new ItemOriginalPriceActivityNoPrizedBinding((ConstraintLayout) rootView, tvEndTips,
          tvLookPrizedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
