/*
 * Wraps the item_original_price_info layout: inflate turns the layout resource into a view tree,
 * bind looks up nineteen required child views by id under its root, and the private constructor
 * keeps them with the root in final fields so callers never repeat findViewById. An instance comes
 * only from inflate followed by bind, or from bind alone on a tree that is already inflated. A
 * layout missing any listed id fails inside bind with a NullPointerException naming that id, not
 * later when the view is first used.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemOriginalPriceInfoBinding implements ViewBinding {
  /**
   * The tree's top view, exposed through getRoot; bind casts the given root to ConstraintLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public field below is set once from its findViewById result and is never null, because
   * bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final FrameLayout headFrame;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final AppCompatTextView activityEnd;

  @NonNull
  public final AppCompatTextView activityName;

  @NonNull
  public final AppCompatTextView dayUnit;

  @NonNull
  public final AppCompatTextView dayValue;

  @NonNull
  public final AppCompatTextView hourUnit;

  @NonNull
  public final AppCompatTextView hourValue;

  @NonNull
  public final AppCompatTextView limitNum;

  @NonNull
  public final AppCompatTextView minuteUnit;

  @NonNull
  public final AppCompatTextView minuteValue;

  @NonNull
  public final AppCompatTextView originPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceSymbol;

  @NonNull
  public final AppCompatTextView reducePrice;

  @NonNull
  public final AppCompatTextView secondUnit;

  @NonNull
  public final AppCompatTextView secondValue;

  @NonNull
  public final AppCompatTextView timerDes;

  /**
   * Reached only from bind after every lookup succeeded; the parameter order must match bind's
   * argument order, since most parameters share the AppCompatTextView type and a swap would still
   * compile.
   */
  private ItemOriginalPriceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimerContainer, @NonNull FrameLayout flHead,
      @NonNull ShapeableImageView ivHead, @NonNull AppCompatTextView tvActivityEnd,
      @NonNull AppCompatTextView tvActivityName, @NonNull AppCompatTextView tvDayUnit,
      @NonNull AppCompatTextView tvDayValue, @NonNull AppCompatTextView tvHourUnit,
      @NonNull AppCompatTextView tvHourValue, @NonNull AppCompatTextView tvLimitNum,
      @NonNull AppCompatTextView tvMinuteUnit, @NonNull AppCompatTextView tvMinuteValue,
      @NonNull AppCompatTextView tvOriginPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceSymbol, @NonNull AppCompatTextView tvReducePrice,
      @NonNull AppCompatTextView tvSecondUnit, @NonNull AppCompatTextView tvSecondValue,
      @NonNull AppCompatTextView tvTimerDes) {
    this.root = rootView;
    this.timerContainer = clTimerContainer;
    this.headFrame = flHead;
    this.headImage = ivHead;
    this.activityEnd = tvActivityEnd;
    this.activityName = tvActivityName;
    this.dayUnit = tvDayUnit;
    this.dayValue = tvDayValue;
    this.hourUnit = tvHourUnit;
    this.hourValue = tvHourValue;
    this.limitNum = tvLimitNum;
    this.minuteUnit = tvMinuteUnit;
    this.minuteValue = tvMinuteValue;
    this.originPrice = tvOriginPrice;
    this.price = tvPrice;
    this.priceSymbol = tvPriceSymbol;
    this.reducePrice = tvReducePrice;
    this.secondUnit = tvSecondUnit;
    this.secondValue = tvSecondValue;
    this.timerDes = tvTimerDes;
  }

  /**
   * Returns the same root instance that was passed to bind, which is the view the caller attaches
   * or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is attached nowhere; the caller must add it.
   */
  @NonNull
  public static ItemOriginalPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_original_price_info, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first null, so a tree lacking both
   * tv_day_unit and tv_price gets an exception naming tv_day_unit and the later lookups never run.
   * findViewById searches rootView and its whole subtree, so a matching id at any depth satisfies
   * a lookup.
   */
  @NonNull
  public static ItemOriginalPriceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id still
    // holding the view being sought.
    missingId: {
      id = R.id.cl_timer_container;
      ConstraintLayout clTimerContainer = rootView.findViewById(id);
      if (clTimerContainer == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_activity_end;
      AppCompatTextView tvActivityEnd = rootView.findViewById(id);
      if (tvActivityEnd == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      AppCompatTextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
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

      id = R.id.tv_limit_num;
      AppCompatTextView tvLimitNum = rootView.findViewById(id);
      if (tvLimitNum == null) {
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

      id = R.id.tv_origin_price;
      AppCompatTextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      AppCompatTextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      AppCompatTextView tvReducePrice = rootView.findViewById(id);
      if (tvReducePrice == null) {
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

      id = R.id.tv_timer_des;
      AppCompatTextView tvTimerDes = rootView.findViewById(id);
      if (tvTimerDes == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views.
      return new ItemOriginalPriceInfoBinding((ConstraintLayout) rootView, clTimerContainer,
          flHead, ivHead, tvActivityEnd, tvActivityName, tvDayUnit, tvDayValue, tvHourUnit,
          tvHourValue, tvLimitNum, tvMinuteUnit, tvMinuteValue, tvOriginPrice, tvPrice,
          tvPriceSymbol, tvReducePrice, tvSecondUnit, tvSecondValue, tvTimerDes);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // For a tree where only tv_timer_des is absent, the message is the fixed prefix followed by
    // that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
