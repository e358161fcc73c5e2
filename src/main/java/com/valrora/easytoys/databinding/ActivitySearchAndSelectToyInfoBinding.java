/*
 * Declares the data-binding class for the activity_search_and_select_toy_info resource, holding
 * nine view fields. Unlike the ViewBinding classes, it extends ViewDataBinding and is abstract.
 * Its inflate and bind methods never call a constructor directly; they ask ViewDataBinding and
 * DataBindingUtil to produce the instance for this layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and delegate to the four-argument inflate or the
 * two-argument bind, which do the actual work.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public abstract class ActivitySearchAndSelectToyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSearchToyInfo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvToyData;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvAllData;

  @NonNull
  public final TextView tvNowData;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the views without null checks; unlike the ViewBinding classes, this class itself raises
   * no missing-id exception.
   */
  public ActivitySearchAndSelectToyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, EditText etSearchToyInfo, ImageView ivDelete,
      RecyclerView rvToyData, ToolBar toolbar, TextView tvAllData, TextView tvNowData,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSearchToyInfo = etSearchToyInfo;
    this.ivDelete = ivDelete;
    this.rvToyData = rvToyData;
    this.toolbar = toolbar;
    this.tvAllData = tvAllData;
    this.tvNowData = tvNowData;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivitySearchAndSelectToyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchAndSelectToyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAndSelectToyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding DataBindingUtil creates for it,
    // with root and attachToRoot acting as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySearchAndSelectToyInfoBinding>inflateInternal(inflater, R.layout.activity_search_and_select_toy_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAndSelectToyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAndSelectToyInfoBinding>inflateInternal(inflater, R.layout.activity_search_and_select_toy_info, null, false, component);
  }

  public static ActivitySearchAndSelectToyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAndSelectToyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; bind receives the layout
    // id so that DataBindingUtil can pick the binding class for it.
    return (ActivitySearchAndSelectToyInfoBinding)bind(component, view, R.layout.activity_search_and_select_toy_info);
  }
}
