/*
 * Declares the data-binding holder for the activity_toy_verify_detail layout: final references to
 * its toolbar, photo list, review buttons and a set of ToyVerifyItemView rows, plus the bindable
 * MutableLiveData of ToyVerifyDetail that fills them. The static inflate and bind methods go
 * through ViewDataBinding, which creates the concrete subclass mapped to this layout. That
 * subclass implements setToyVerifyDetail and copies the detail's fields into the views. Overloads
 * without a component parameter pass DataBindingUtil's default component.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valrora.easytoys.R;
import com.valrora.easytoys.escort.bean.ToyVerifyDetail;
import com.valrora.easytoys.escort.view.ToyVerifyItemView;

/**
 * Abstract because the setter and the code that writes values into views live in the
 * implementation class; callers hold this type.
 */
public abstract class ActivityToyVerifyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvToyPhoto;

  @NonNull
  public final Space space;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntroductionEdit;

  @NonNull
  public final TextView tvIntroductionTitle;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvToyIntroduction;

  @NonNull
  public final TextView tvUpdateReason;

  @NonNull
  public final ToyVerifyItemView viewToyBrand;

  @NonNull
  public final ToyVerifyItemView viewToyCategory;

  @NonNull
  public final ToyVerifyItemView viewToyChildSeries;

  @NonNull
  public final ToyVerifyItemView viewToyCount;

  @NonNull
  public final ToyVerifyItemView viewToyIp;

  @NonNull
  public final ToyVerifyItemView viewToyMaterial;

  @NonNull
  public final ToyVerifyItemView viewToyName;

  @NonNull
  public final ToyVerifyItemView viewToyParts;

  @NonNull
  public final ToyVerifyItemView viewToySellDate;

  @NonNull
  public final ToyVerifyItemView viewToySellPrice;

  @NonNull
  public final ToyVerifyItemView viewToySeries;

  @NonNull
  public final ToyVerifyItemView viewToySoldState;

  @NonNull
  public final ToyVerifyItemView viewToySpecs;

  @NonNull
  public final ToyVerifyItemView viewToyTag;

  @NonNull
  public final ToyVerifyItemView viewToyVersion;

  /**
   * The current detail holder, read back through getToyVerifyDetail; the implementation assigns it
   * in its setter, and a null holder makes the next binding pass write empty values.
   */
  @Bindable
  public MutableLiveData<ToyVerifyDetail> mToyVerifyDetail;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for tracked
   * variables; the views are stored exactly as passed, so callers must match each type and
   * position.
   */
  public ActivityToyVerifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ConstraintLayout clPhoto, ImageView ivBack,
      RecyclerView rvToyPhoto, Space space, RelativeLayout toolbar, TextView tvInfo,
      TextView tvIntroductionEdit, TextView tvIntroductionTitle, TextView tvPass, TextView tvReject,
      TextView tvToyIntroduction, TextView tvUpdateReason, ToyVerifyItemView viewToyBrand,
      ToyVerifyItemView viewToyCategory, ToyVerifyItemView viewToyChildSeries,
      ToyVerifyItemView viewToyCount, ToyVerifyItemView viewToyIp,
      ToyVerifyItemView viewToyMaterial, ToyVerifyItemView viewToyName,
      ToyVerifyItemView viewToyParts, ToyVerifyItemView viewToySellDate,
      ToyVerifyItemView viewToySellPrice, ToyVerifyItemView viewToySeries,
      ToyVerifyItemView viewToySoldState, ToyVerifyItemView viewToySpecs,
      ToyVerifyItemView viewToyTag, ToyVerifyItemView viewToyVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.clPhoto = clPhoto;
    this.ivBack = ivBack;
    this.rvToyPhoto = rvToyPhoto;
    this.space = space;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvIntroductionEdit = tvIntroductionEdit;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
    this.tvToyIntroduction = tvToyIntroduction;
    this.tvUpdateReason = tvUpdateReason;
    this.viewToyBrand = viewToyBrand;
    this.viewToyCategory = viewToyCategory;
    this.viewToyChildSeries = viewToyChildSeries;
    this.viewToyCount = viewToyCount;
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

  /**
   * Implementations store the holder, observe its value changes and schedule a rebind.
   */
  public abstract void setToyVerifyDetail(@Nullable MutableLiveData<ToyVerifyDetail> ToyVerifyDetail);

  /**
   * Returns the holder from the last setToyVerifyDetail call, or null if none was made.
   */
  @Nullable
  public MutableLiveData<ToyVerifyDetail> getToyVerifyDetail() {
    return mToyVerifyDetail;
  }

  @NonNull
  public static ActivityToyVerifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root comes back unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToyVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root; component
    // supplies any custom binding adapters.
    return ViewDataBinding.<ActivityToyVerifyDetailBinding>inflateInternal(inflater, R.layout.activity_toy_verify_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToyVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToyVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToyVerifyDetailBinding>inflateInternal(inflater, R.layout.activity_toy_verify_detail, null, false, component);
  }

  @Deprecated
  public static ActivityToyVerifyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind looks up the binding class mapped to this layout id and binds it to an
    // existing view; the cast relies on that mapping producing this type.
    return (ActivityToyVerifyDetailBinding)bind(component, view, R.layout.activity_toy_verify_detail);
  }

  public static ActivityToyVerifyDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
