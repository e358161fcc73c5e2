/*
 * Declares the typed view handle for the picture-editing screen layout. Each public final field
 * holds one view from that layout, and mViewModel holds the bound EditPictureViewModel. All static
 * bind and inflate factories end in the ViewDataBinding helpers bind or inflateInternal with
 * R.layout.activity_edit_picture. They pass DataBindingUtil's default component when the caller
 * gives none and cast the result to this type. The concrete binding must supply setViewModel,
 * while getViewModel only returns the stored field.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrora.easytoys.R;
import com.valrora.easytoys.category.viewmodel.EditPictureViewModel;

/**
 * Abstract so a concrete subclass supplies setViewModel and the binding logic; this class only
 * stores the views it is handed and offers the factories.
 */
public abstract class ActivityEditPictureBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCover;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditCover;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvCancelCover;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvCoverTips;

  @NonNull
  public final TextView tvEditCancel;

  @NonNull
  public final TextView tvEditManage;

  @NonNull
  public final TextView tvEditSave;

  @NonNull
  public final TextView tvPhysicalMap;

  @NonNull
  public final TextView tvPhysicalMapTips;

  @NonNull
  public final TextView tvSetCover;

  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final ConstraintLayout viewTitleBar;

  /**
   * The view model last passed to setViewModel, or null until one is set; the concrete binding
   * reads it when rebinding and when a click arrives.
   */
  @Bindable
  public EditPictureViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the binding may register. The
   * views arrive already resolved and are stored as given, in the order of the parameter list.
   */
  public ActivityEditPictureBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CardView cardCover, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView ivBack, ImageView ivEditCover, RecyclerView rvPhotoList, TextView tvCancelCover,
      TextView tvCover, TextView tvCoverTips, TextView tvEditCancel, TextView tvEditManage,
      TextView tvEditSave, TextView tvPhysicalMap, TextView tvPhysicalMapTips, TextView tvSetCover,
      View viewSpace1, View viewSpace2, ConstraintLayout viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCover = cardCover;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBack = ivBack;
    this.ivEditCover = ivEditCover;
    this.rvPhotoList = rvPhotoList;
    this.tvCancelCover = tvCancelCover;
    this.tvCover = tvCover;
    this.tvCoverTips = tvCoverTips;
    this.tvEditCancel = tvEditCancel;
    this.tvEditManage = tvEditManage;
    this.tvEditSave = tvEditSave;
    this.tvPhysicalMap = tvPhysicalMap;
    this.tvPhysicalMapTips = tvPhysicalMapTips;
    this.tvSetCover = tvSetCover;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewTitleBar = viewTitleBar;
  }

  public abstract void setViewModel(@Nullable EditPictureViewModel viewModel);

  @Nullable
  public EditPictureViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivityEditPictureBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding mapper pick the concrete binding registered for this
    // layout before the result is cast to this type.
    return (ActivityEditPictureBinding)bind(component, view, R.layout.activity_edit_picture);
  }

  public static ActivityEditPictureBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the app-wide default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component, so the root is inflated with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return (ActivityEditPictureBinding)inflateInternal(inflater, R.layout.activity_edit_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container until the caller adds
    // it somewhere.
    return (ActivityEditPictureBinding)inflateInternal(inflater, R.layout.activity_edit_picture, null, false, component);
  }
}
