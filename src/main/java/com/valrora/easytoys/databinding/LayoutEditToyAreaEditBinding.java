/*
 * Declares the data-binding class for layout_edit_toy_area_edit. It exposes public final
 * references to the layout's radio buttons, radio groups and ToyEditItemView rows, plus a bindable
 * MutableLiveData<ToyDetail> variable. The class is abstract, and setToyDetail() is left to a
 * concrete subclass. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout's id, and both bind overloads funnel into ViewDataBinding.bind, using DataBindingUtil's
 * default component when none is given.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.valrora.easytoys.R;
import com.valrora.easytoys.category.bean.ToyDetail;
import com.valrora.easytoys.category.view.ToyEditItemView;

public abstract class LayoutEditToyAreaEditBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnDiyN;

  @NonNull
  public final RadioButton btnDiyY;

  @NonNull
  public final RadioButton btnPartN;

  @NonNull
  public final RadioButton btnPartY;

  @NonNull
  public final RadioButton btnSoldN;

  @NonNull
  public final RadioButton btnSoldY;

  @NonNull
  public final RadioGroup groupDiy;

  @NonNull
  public final RadioGroup groupPart;

  @NonNull
  public final RadioGroup groupSold;

  @NonNull
  public final ToyEditItemView viewToyBrand;

  @NonNull
  public final ToyEditItemView viewToyCategory;

  @NonNull
  public final ToyEditItemView viewToyChildSeries;

  @NonNull
  public final ToyEditItemView viewToyCount;

  @NonNull
  public final ToyEditItemView viewToyDiyState;

  @NonNull
  public final ToyEditItemView viewToyIntroduction;

  @NonNull
  public final ToyEditItemView viewToyIp;

  @NonNull
  public final ToyEditItemView viewToyMaterial;

  @NonNull
  public final ToyEditItemView viewToyName;

  @NonNull
  public final ToyEditItemView viewToyParts;

  @NonNull
  public final ToyEditItemView viewToySellDate;

  @NonNull
  public final ToyEditItemView viewToySellPrice;

  @NonNull
  public final ToyEditItemView viewToySeries;

  @NonNull
  public final ToyEditItemView viewToySoldState;

  @NonNull
  public final ToyEditItemView viewToySpecs;

  @NonNull
  public final ToyEditItemView viewToyTag;

  @NonNull
  public final ToyEditItemView viewToyVersion;

  @Bindable
  public MutableLiveData<ToyDetail> mToyDetail;

  /**
   * Public so a concrete subclass can call it. _localFieldCount is handed to ViewDataBinding
   * together with the optional binding component and the root view.
   */
  public LayoutEditToyAreaEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnDiyN, RadioButton btnDiyY, RadioButton btnPartN, RadioButton btnPartY,
      RadioButton btnSoldN, RadioButton btnSoldY, RadioGroup groupDiy, RadioGroup groupPart,
      RadioGroup groupSold, ToyEditItemView viewToyBrand, ToyEditItemView viewToyCategory,
      ToyEditItemView viewToyChildSeries, ToyEditItemView viewToyCount,
      ToyEditItemView viewToyDiyState, ToyEditItemView viewToyIntroduction,
      ToyEditItemView viewToyIp, ToyEditItemView viewToyMaterial, ToyEditItemView viewToyName,
      ToyEditItemView viewToyParts, ToyEditItemView viewToySellDate,
      ToyEditItemView viewToySellPrice, ToyEditItemView viewToySeries,
      ToyEditItemView viewToySoldState, ToyEditItemView viewToySpecs, ToyEditItemView viewToyTag,
      ToyEditItemView viewToyVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiyN = btnDiyN;
    this.btnDiyY = btnDiyY;
    this.btnPartN = btnPartN;
    this.btnPartY = btnPartY;
    this.btnSoldN = btnSoldN;
    this.btnSoldY = btnSoldY;
    this.groupDiy = groupDiy;
    this.groupPart = groupPart;
    this.groupSold = groupSold;
    this.viewToyBrand = viewToyBrand;
    this.viewToyCategory = viewToyCategory;
    this.viewToyChildSeries = viewToyChildSeries;
    this.viewToyCount = viewToyCount;
    this.viewToyDiyState = viewToyDiyState;
    this.viewToyIntroduction = viewToyIntroduction;
    this.viewToyIp = viewToyIp;
    this.viewToyMaterial = viewToyMaterial;
    this.viewToyName = viewToyName;
    this.viewToyParts = viewToyParts;
    this.viewToySellDate = viewToySellDate;
    this.viewToySellPrice = viewToySellPrice;
    this.viewToySeries = viewToySeries;
    this.viewToySoldState = viewToySoldState;
    this.viewToySpecs = viewToySpecs;
    this.viewToyTag = viewToyTag;
    this.viewToyVersion = viewToyVersion;
  }

  public abstract void setToyDetail(@Nullable MutableLiveData<ToyDetail> toyDetail);

  @Nullable
  public MutableLiveData<ToyDetail> getToyDetail() {
    return mToyDetail;
  }

  @NonNull
  public static LayoutEditToyAreaEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, like every overload that takes an explicit component. It inflates detached, with
   * no parent.
   */
  @Deprecated
  @NonNull
  public static LayoutEditToyAreaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutEditToyAreaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new views
    // are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditToyAreaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The explicit type argument makes the library's generic result
    // this class.
    return ViewDataBinding.<LayoutEditToyAreaEditBinding>inflateInternal(inflater, R.layout.layout_edit_toy_area_edit, root, attachToRoot, component);
  }

  public static LayoutEditToyAreaEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditToyAreaEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, hence the cast to this
    // class.
    return (LayoutEditToyAreaEditBinding)bind(component, view, R.layout.layout_edit_toy_area_edit);
  }
}
