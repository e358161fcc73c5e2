/*
 * Abstract data-binding base for the search screen. It holds six views found by id, plus the
 * bindable SearchViewModel, and offers static factories that inflate or bind
 * R.layout.activity_search. The factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. These overloads call
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass that fills the
 * fields and implements setViewModel.
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.valrora.easytoys.R;

public abstract class ActivitySearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final android.widget.ImageView searchBack;

  @NonNull
  public final android.widget.ImageView searchClearInput;

  @NonNull
  public final android.widget.FrameLayout searchContent;

  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final android.view.View vBg;

  /**
   * Written only through setViewModel in the subclass; getViewModel reads it without taking the
   * binding's lock.
   */
  @Bindable
  public com.valrora.easytoys.search.viewmodel.SearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 1, for the searchText LiveData.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTop, android.widget.ImageView searchBack,
      android.widget.ImageView searchClearInput, android.widget.FrameLayout searchContent,
      android.widget.EditText searchEdit, android.view.View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.searchBack = searchBack;
    this.searchClearInput = searchClearInput;
    this.searchContent = searchContent;
    this.searchEdit = searchEdit;
    this.vBg = vBg;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so views update on the
   * next frame rather than inside this call.
   */
  public abstract void setViewModel(@Nullable com.valrora.easytoys.search.viewmodel.SearchViewModel viewModel);

  @Nullable
  public com.valrora.easytoys.search.viewmodel.SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, which is cast
    // to this type.
    return androidx.databinding.ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root has no parent until the caller adds it.
    return androidx.databinding.ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Binds to an already inflated view of activity_search; the result is cast to this abstract
    // type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
