/*
 * Binds the item_original_price_activity_going layout, a ConstraintLayout root holding two text
 * views. The inflate overloads create the tree and call bind, which finds both views by id before
 * building the instance and throws if either is absent.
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

public final class ItemOriginalPriceActivityGoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvPreStartDes;

  /**
   * Private, so an instance exists only after both lookups have succeeded.
   */
  private ItemOriginalPriceActivityGoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvPreStartDes) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvPreStartDes = tvPreStartDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must provide LayoutParams when adding the root.
   */
  @NonNull
  public static ItemOriginalPriceActivityGoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceActivityGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching LayoutParams while the view stays detached
    // until addView. That call runs only when attachToParent is true, so parent must be non-null
    // then.
    View root = inflater.inflate(R.layout.item_original_price_activity_going, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ItemOriginalPriceActivityGoingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If tv_end_time is absent, the break runs with id still set to it, so tv_pre_start_des is
    // never looked up and only tv_end_time appears in the message.
    missingId: {
      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pre_start_des;
      AppCompatTextView tvPreStartDes = rootView.findViewById(id);
      if (tvPreStartDes == null) {
        break missingId;
      }

      return new ItemOriginalPriceActivityGoingBinding((ConstraintLayout) rootView, tvEndTime,
          tvPreStartDes);
    }
    // Turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
