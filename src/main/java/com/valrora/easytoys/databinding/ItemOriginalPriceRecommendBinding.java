/*
 * Wraps the item_original_price_recommend layout: inflate builds the view tree from the resource,
 * bind finds nineteen required views by id beneath the root, and the private constructor holds
 * them with the root in final fields. Callers use inflate when they need a new tree and bind when
 * they already have one; both end in the same lookup path. If any id is absent, bind throws a
 * NullPointerException carrying the resource name of the first missing id and no instance is
 * created.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemOriginalPriceRecommendBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the given root to LinearLayoutCompat, so a layout with a
   * different top element throws ClassCastException there.
   */
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * This and the other public view fields are assigned once in the constructor and are non-null by
   * construction, since bind refuses to construct when any lookup fails.
   */
  @NonNull
  public final AppCompatTextView joinButton;

  @NonNull
  public final ShapeableImageView activityImage;

  @NonNull
  public final AppCompatImageView activityGoingIcon;

  @NonNull
  public final AppCompatTextView activityDes;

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
  public final AppCompatTextView recommendTips;

  @NonNull
  public final AppCompatTextView reducePrice;

  @NonNull
  public final AppCompatTextView secondUnit;

  @NonNull
  public final AppCompatTextView secondValue;

  @NonNull
  public final AppCompatTextView timer;

  /**
   * Called only by bind; because nearly all parameters are AppCompatTextView, reordering them here
   * without matching bind's call would silently wire the wrong views to the fields.
   */
  private ItemOriginalPriceRecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnJoinActivity, @NonNull ShapeableImageView ivActivity,
      @NonNull AppCompatImageView ivActivityGoing, @NonNull AppCompatTextView tvActivityDes,
      @NonNull AppCompatTextView tvActivityName, @NonNull AppCompatTextView tvDayUnit,
      @NonNull AppCompatTextView tvDayValue, @NonNull AppCompatTextView tvHourUnit,
      @NonNull AppCompatTextView tvHourValue, @NonNull AppCompatTextView tvMinuteUnit,
      @NonNull AppCompatTextView tvMinuteValue, @NonNull AppCompatTextView tvOriginPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceSymbol,
      @NonNull AppCompatTextView tvRecommendTips, @NonNull AppCompatTextView tvReducePrice,
      @NonNull AppCompatTextView tvSecondUnit, @NonNull AppCompatTextView tvSecondValue,
      @NonNull AppCompatTextView tvTimer) {
    this.root = rootView;
    this.joinButton = btnJoinActivity;
    this.activityImage = ivActivity;
    this.activityGoingIcon = ivActivityGoing;
    this.activityDes = tvActivityDes;
    this.activityName = tvActivityName;
    this.dayUnit = tvDayUnit;
    this.dayValue = tvDayValue;
    this.hourUnit = tvHourUnit;
    this.hourValue = tvHourValue;
    this.minuteUnit = tvMinuteUnit;
    this.minuteValue = tvMinuteValue;
    this.originPrice = tvOriginPrice;
    this.price = tvPrice;
    this.priceSymbol = tvPriceSymbol;
    this.recommendTips = tvRecommendTips;
    this.reducePrice = tvReducePrice;
    this.secondUnit = tvSecondUnit;
    this.secondValue = tvSecondValue;
    this.timer = tvTimer;
  }

  /**
   * Returns the root stored at construction, the view callers attach or display.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Uses a null parent, so the root is attached nowhere and its layout params are not resolved
   * against a container; adding it to the hierarchy is the caller's job.
   */
  @NonNull
  public static ItemOriginalPriceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the view is added by calling
   * parent.addView.
   */
  @NonNull
  public static ItemOriginalPriceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here; passing parent only lets it create layout params
    // matching the parent type, and attachment happens on the next lines if requested.
    View root = inflater.inflate(R.layout.item_original_price_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order listed, so for a tree missing iv_activity_going and tv_timer the
   * exception reports iv_activity_going and the remaining ids are not searched. A view matches if
   * it carries the id anywhere in rootView's subtree, including rootView itself.
   */
  @NonNull
  public static ItemOriginalPriceRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Every failed check jumps out of this block to the shared throw below, leaving id equal to
    // the lookup that failed.
    missingId: {
      id = R.id.btn_join_activity;
      AppCompatTextView btnJoinActivity = rootView.findViewById(id);
      if (btnJoinActivity == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ShapeableImageView ivActivity = rootView.findViewById(id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_activity_going;
      AppCompatImageView ivActivityGoing = rootView.findViewById(id);
      if (ivActivityGoing == null) {
        break missingId;
      }

      id = R.id.tv_activity_des;
      AppCompatTextView tvActivityDes = rootView.findViewById(id);
      if (tvActivityDes == null) {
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

      id = R.id.tv_recommend_tips;
      AppCompatTextView tvRecommendTips = rootView.findViewById(id);
      if (tvRecommendTips == null) {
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

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all nineteen views were found.
      return new ItemOriginalPriceRecommendBinding((LinearLayoutCompat) rootView, btnJoinActivity,
          ivActivity, ivActivityGoing, tvActivityDes, tvActivityName, tvDayUnit, tvDayValue,
          tvHourUnit, tvHourValue, tvMinuteUnit, tvMinuteValue, tvOriginPrice, tvPrice,
          tvPriceSymbol, tvRecommendTips, tvReducePrice, tvSecondUnit, tvSecondValue, tvTimer);
    }
    // Converts the failing int id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException; for example, if only btn_join_activity
    // is absent, the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
