/*
 * Declares the abstract data-binding base for the activity_confirm_activity layout: final
 * references to its views plus a bindable OrderViewModel variable. A concrete subclass must supply
 * setOrderViewModel. The static factories send every bind and inflate through the ViewDataBinding
 * helpers and cast the result to this type. The factories without a component argument use
 * DataBindingUtil's default component. View fields are set once in the constructor and never
 * reassigned.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.common.widget.AvatarView;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.pay.DepositView;
import com.valrora.easytoys.pay.viewmodel.OrderViewModel;

public abstract class ActivityConfirmActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout addressEmptyLayout;

  @NonNull
  public final ConstraintLayout selectAddressLayout;

  @NonNull
  public final Group depositGroup;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView businessHeaderIcon;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView reduceIcon;

  @NonNull
  public final ImageView rightArrowIcon;

  @NonNull
  public final ImageView selfOperatedIcon;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView allAmountText;

  @NonNull
  public final TextView businessNameText;

  @NonNull
  public final TextView buyNumText;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView depositDeadlineText;

  @NonNull
  public final TextView depositPhoneText;

  @NonNull
  public final TextView editPhoneText;

  @NonNull
  public final TextView goodsDescText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationDetailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView postageText;

  @NonNull
  public final TextView postageTypeText;

  @NonNull
  public final TextView singlePriceText;

  @NonNull
  public final TextView singlePriceValueText;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final DepositView depositView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSecond;

  /**
   * Backing field for the bindable variable; getOrderViewModel reads it directly, so it returns
   * null until something assigns a model.
   */
  @Bindable
  public OrderViewModel mOrderViewModel;

  /**
   * Parameters are stored under different field names, for example ivPic goes to avatarView,
   * tvAllAmount1 to allAmountText and vDivision1 to dividerSecond. Swapping two arguments of the
   * same type would bind the wrong view without any error.
   */
  public ActivityConfirmActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, ConstraintLayout clAddressEmpty,
      ConstraintLayout clSelectAddress, Group gpDeposit, ImageView ivAdd, ImageView ivBusinessHeader,
      ImageView ivEmpty, AvatarView ivPic, ImageView ivReduce, ImageView ivRightArrow,
      ImageView ivSelfOperated, NestedScrollView nvContent, ToolBar toolbar, TextView tvAll,
      TextView tvAllAmount1, TextView tvBusinessName, TextView tvBuyNum, TextView tvDeposit,
      TextView tvDepositDeadline, TextView tvDepositPhone, TextView tvEditPhone,
      TextView tvGoodsDesc, TextView tvGoodsName, TextView tvLimit, TextView tvLocation,
      TextView tvLocationDetail, TextView tvName, TextView tvNum, TextView tvPhone, TextView tvPost,
      TextView tvPostage, TextView tvPostageType, TextView tvSinglePrice,
      TextView tvSinglePriceValue, TextView tvUrl, DepositView vDeposit, View vDivision,
      View vDivision1) {
    // The binding component, root view and local field count go unchanged to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = cbCheck;
    this.addressEmptyLayout = clAddressEmpty;
    this.selectAddressLayout = clSelectAddress;
    this.depositGroup = gpDeposit;
    this.addIcon = ivAdd;
    this.businessHeaderIcon = ivBusinessHeader;
    this.emptyIcon = ivEmpty;
    this.avatarView = ivPic;
    this.reduceIcon = ivReduce;
    this.rightArrowIcon = ivRightArrow;
    this.selfOperatedIcon = ivSelfOperated;
    this.contentScrollView = nvContent;
    this.toolbar = toolbar;
    this.allText = tvAll;
    this.allAmountText = tvAllAmount1;
    this.businessNameText = tvBusinessName;
    this.buyNumText = tvBuyNum;
    this.depositText = tvDeposit;
    this.depositDeadlineText = tvDepositDeadline;
    this.depositPhoneText = tvDepositPhone;
    this.editPhoneText = tvEditPhone;
    this.goodsDescText = tvGoodsDesc;
    this.goodsNameText = tvGoodsName;
    this.limitText = tvLimit;
    this.locationText = tvLocation;
    this.locationDetailText = tvLocationDetail;
    this.nameText = tvName;
    this.numText = tvNum;
    this.phoneText = tvPhone;
    this.postText = tvPost;
    this.postageText = tvPostage;
    this.postageTypeText = tvPostageType;
    this.singlePriceText = tvSinglePrice;
    this.singlePriceValueText = tvSinglePriceValue;
    this.urlText = tvUrl;
    this.depositView = vDeposit;
    this.divider = vDivision;
    this.dividerSecond = vDivision1;
  }

  /**
   * Left abstract, so every concrete subclass must implement it; writing mOrderViewModel directly
   * skips whatever that implementation does beyond storing the value.
   */
  public abstract void setOrderViewModel(@Nullable OrderViewModel orderViewModel);

  @Nullable
  public OrderViewModel getOrderViewModel() {
    return mOrderViewModel;
  }

  @Deprecated
  public static ActivityConfirmActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds over an existing view using the binding created for activity_confirm_activity; the
    // cast throws ClassCastException if that binding is not of this type.
    return (ActivityConfirmActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_confirm_activity);
  }

  public static ActivityConfirmActivityBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is null unless the app has set one, so this usually
    // binds with a null component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout params and is not
    // attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated views;
    // everything else is delegated with the default component.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmActivityBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so only activity_confirm_activity can be inflated through this type;
    // the cast relies on DataBindingUtil returning this binding for it.
    return (ActivityConfirmActivityBinding)inflateInternal(inflater, R.layout.activity_confirm_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmActivityBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the attached variant, but with a null root and attachToRoot false, so nothing
    // is added to any parent.
    return (ActivityConfirmActivityBinding)inflateInternal(inflater, R.layout.activity_confirm_activity, null, false, component);
  }
}
