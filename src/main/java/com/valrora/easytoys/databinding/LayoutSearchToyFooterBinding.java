/*
 * Holds the search footer's three views, rlAdd, tvCustomAdd and tvTip, as final fields, and offers
 * static factories that either inflate the footer layout or bind a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads hand R.layout.layout_search_toy_footer to ViewDataBinding's bind or
 * inflateInternal and cast the result back to this type. LayoutSearchToyFooterBindingImpl supplies
 * the views through the constructor.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrora.easytoys.R;

public abstract class LayoutSearchToyFooterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvCustomAdd;

  @NonNull
  public final TextView tvTip;

  /**
   * Subclasses pass in the views they have already located, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public LayoutSearchToyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAdd, TextView tvCustomAdd, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAdd = rlAdd;
    this.tvCustomAdd = tvCustomAdd;
    this.tvTip = tvTip;
  }

  @Deprecated
  public static LayoutSearchToyFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the footer layout id, so the view must be the root of that layout for
    // the cast to succeed.
    return (LayoutSearchToyFooterBinding)bind(component, view, R.layout.layout_search_toy_footer);
  }

  public static LayoutSearchToyFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchToyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchToyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchToyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params.
    return (LayoutSearchToyFooterBinding)inflateInternal(inflater, R.layout.layout_search_toy_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchToyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view tree itself.
    return (LayoutSearchToyFooterBinding)inflateInternal(inflater, R.layout.layout_search_toy_footer, null, false, component);
  }
}
