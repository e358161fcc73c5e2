/*
 * Declares the typed view handle for the toy-editing layout. It exposes the checkboxes, labels,
 * toolbar and two nested sub-layout bindings, plus a bindable MutableLiveData of ToyDetail. The
 * constructor stores views under names that differ from its parameters, so cbImage lands in
 * imageCheck, editArea in areaEdit and tvSubmit in submitButton. The static bind and inflate
 * factories resolve to the ViewDataBinding helpers with R.layout.activity_edit_toy, using the
 * default component when none is given, and a concrete subclass supplies setToyDetail.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.valrora.easytoys.R;
import com.valrora.easytoys.category.bean.ToyDetail;

public abstract class ActivityEditToyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox imageCheck;

  @NonNull
  public final CheckBox infoCheck;

  @NonNull
  public final CheckBox selfImageCheck;

  @NonNull
  public final ConstraintLayout updateArea;

  /**
   * Nested binding object; its views are reached through it rather than through fields of this
   * class.
   */
  @NonNull
  public final LayoutEditToyAreaEditBinding areaEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutEditToyAeraPhotoBinding photoArea;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView imageLabel;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView mustLabel;

  @NonNull
  public final TextView selfImageLabel;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView updateReasonText;

  @NonNull
  public final TextView welfareText;

  @NonNull
  public final Space space;

  /**
   * Holds the whole MutableLiveData, not a ToyDetail, so getToyDetail returns the holder and
   * callers read the current detail through getValue.
   */
  @Bindable
  public MutableLiveData<ToyDetail> mToyDetail;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the concrete binding may register.
   * Parameter names differ from field names, for example clUpdateArea is stored in updateArea.
   */
  public ActivityEditToyBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CheckBox cbImage, CheckBox cbInfo, CheckBox cbSelfImage,
      ConstraintLayout clUpdateArea, LayoutEditToyAreaEditBinding editArea, ImageView ivBack,
      LayoutEditToyAeraPhotoBinding photoArea, RelativeLayout toolbar, TextView tvImage,
      TextView tvInfo, TextView tvMust, TextView tvSelfImage, TextView tvSubmit,
      TextView tvUpdateReason, TextView tvWelfare, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCheck = cbImage;
    this.infoCheck = cbInfo;
    this.selfImageCheck = cbSelfImage;
    this.updateArea = clUpdateArea;
    this.areaEdit = editArea;
    this.ivBack = ivBack;
    this.photoArea = photoArea;
    this.toolbar = toolbar;
    this.imageLabel = tvImage;
    this.infoLabel = tvInfo;
    this.mustLabel = tvMust;
    this.selfImageLabel = tvSelfImage;
    this.submitButton = tvSubmit;
    this.updateReasonText = tvUpdateReason;
    this.welfareText = tvWelfare;
    this.space = space;
  }

  /**
   * Abstract: the concrete binding decides how a new holder is stored and when the views rebind.
   */
  public abstract void setToyDetail(@Nullable MutableLiveData<ToyDetail> toyDetail);

  @Nullable
  public MutableLiveData<ToyDetail> getToyDetail() {
    return mToyDetail;
  }

  @Deprecated
  public static ActivityEditToyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding mapper choose the concrete binding for this layout
    // before the cast.
    return (ActivityEditToyBinding)bind(component, view, R.layout.activity_edit_toy);
  }

  public static ActivityEditToyBinding bind(@NonNull View view) {
    // Uses the app-wide default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditToyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return (ActivityEditToyBinding)inflateInternal(inflater, R.layout.activity_edit_toy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params until the caller adds it.
    return (ActivityEditToyBinding)inflateInternal(inflater, R.layout.activity_edit_toy, null, false, component);
  }
}
