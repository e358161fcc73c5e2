/*
 * Holds typed references to the eleven views of the item_original_price_activity_prestart layout:
 * a ConstraintLayout root, a nested ConstraintLayout and nine AppCompatTextView children. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * view to bind, and both paths end in bind. bind resolves every child by id and then calls the
 * private constructor. After that the object only stores the references, and getRoot hands back
 * the top view for the caller to place in a hierarchy.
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

public final class ItemOriginalPriceActivityPrestartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final AppCompatTextView dayUnit;

  @NonNull
  public final AppCompatTextView dayValue;

  @NonNull
  public final AppCompatTextView hourUnit;

  @NonNull
  public final AppCompatTextView hourValue;

  @NonNull
  public final AppCompatTextView minuteUnit;

  @NonNull
  public final AppCompatTextView minuteValue;

  @NonNull
  public final AppCompatTextView secondUnit;

  @NonNull
  public final AppCompatTextView secondValue;

  @NonNull
  public final AppCompatTextView tips;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null; each parameter is stored unchanged in the matching field.
   */
  private ItemOriginalPriceActivityPrestartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimerContainer, @NonNull AppCompatTextView tvDayUnit,
      @NonNull AppCompatTextView tvDayValue, @NonNull AppCompatTextView tvHourUnit,
      @NonNull AppCompatTextView tvHourValue, @NonNull AppCompatTextView tvMinuteUnit,
      @NonNull AppCompatTextView tvMinuteValue, @NonNull AppCompatTextView tvSecondUnit,
      @NonNull AppCompatTextView tvSecondValue, @NonNull AppCompatTextView tvTips) {
    this.root = rootView;
    this.timerContainer = clTimerContainer;
    this.dayUnit = tvDayUnit;
    this.dayValue = tvDayValue;
    this.hourUnit = tvHourUnit;
    this.hourValue = tvHourValue;
    this.minuteUnit = tvMinuteUnit;
    this.minuteValue = tvMinuteValue;
    this.secondUnit = tvSecondUnit;
    this.secondValue = tvSecondValue;
    this.tips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOriginalPriceActivityPrestartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated view gets no layout params
    // from a parent and is not added anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceActivityPrestartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false even when attachToParent is true, because a non-null
    // parent still supplies layout params and the returned view is then the layout's own root
    // rather than the parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.item_original_price_activity_prestart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPriceActivityPrestartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found; only the first missing id in this order is reported, even if later ones are
    // missing too.
    missingId: {
      id = R.id.cl_timer_container;
      // findViewById searches rootView and its descendants; the assignment to a typed local throws
      // ClassCastException if the view with this id has another type.
      ConstraintLayout clTimerContainer = rootView.findViewById(id);
      if (clTimerContainer == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      AppCompatTextView tvDayUnit = rootView.findViewById(id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_day_value;
      AppCompatTextView tvDayValue = rootView.findViewById(id);
      if (tvDayValue == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      AppCompatTextView tvHourUnit = rootView.findViewById(id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour_value;
      AppCompatTextView tvHourValue = rootView.findViewById(id);
      if (tvHourValue == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      AppCompatTextView tvMinuteUnit = rootView.findViewById(id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_value;
      AppCompatTextView tvMinuteValue = rootView.findViewById(id);
      if (tvMinuteValue == null) {
        break missingId;
      }

      id = R.id.tv_second_unit;
      AppCompatTextView tvSecondUnit = rootView.findViewById(id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tv_second_value;
      AppCompatTextView tvSecondValue = rootView.findViewById(id);
      if (tvSecondValue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast of rootView throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ItemOriginalPriceActivityPrestartBinding((ConstraintLayout) rootView,
          clTimerContainer, tvDayUnit, tvDayValue, tvHourUnit, tvHourValue, tvMinuteUnit,
          tvMinuteValue, tvSecondUnit, tvSecondValue, tvTips);
    }
    // Turns the numeric id into its full resource name, for example a missing tv_tips gives
    // com.valrora.easytoys:id/tv_tips, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
