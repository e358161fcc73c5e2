/*
 * Holds references to the views of the edit-toy-tags layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fall back to DataBindingUtil's default component. All of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_edit_toy_tags. The class exposes
 * no bound variable, only view fields set once by the constructor.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public abstract class ActivityEditToyTagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSearchToyInfo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSelectedTags;

  @NonNull
  public final RecyclerView rvSelectedTags;

  @NonNull
  public final RecyclerView rvToSelectTag;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvAllData;

  @NonNull
  public final TextView tvNoneTag;

  @NonNull
  public final View view1;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields; the view
   * arguments are stored as given and never reassigned.
   */
  public ActivityEditToyTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText etSearchToyInfo, ImageView ivDelete,
      LinearLayout llSelectedTags, RecyclerView rvSelectedTags, RecyclerView rvToSelectTag,
      ToolBar toolbar, TextView tvAllData, TextView tvNoneTag, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSearchToyInfo = etSearchToyInfo;
    this.ivDelete = ivDelete;
    this.llSelectedTags = llSelectedTags;
    this.rvSelectedTags = rvSelectedTags;
    this.rvToSelectTag = rvToSelectTag;
    this.toolbar = toolbar;
    this.tvAllData = tvAllData;
    this.tvNoneTag = tvNoneTag;
    this.view1 = view1;
  }

  /**
   * Inflates without a parent, so layout params set on the root in the XML are not applied.
   */
  @NonNull
  public static ActivityEditToyTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditToyTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditToyTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // generic argument.
    return ViewDataBinding.<ActivityEditToyTagsBinding>inflateInternal(inflater, R.layout.activity_edit_toy_tags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditToyTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditToyTagsBinding>inflateInternal(inflater, R.layout.activity_edit_toy_tags, null, false, component);
  }

  /**
   * For a view already inflated from activity_edit_toy_tags, using the default component.
   */
  public static ActivityEditToyTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditToyTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding pick the binding class that matches this view.
    return (ActivityEditToyTagsBinding)bind(component, view, R.layout.activity_edit_toy_tags);
  }
}
