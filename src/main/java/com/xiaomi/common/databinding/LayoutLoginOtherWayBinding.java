/*
 * Declares the data-binding type for the alternative-login layout and holds its phone ImageView
 * and TextView as final fields for subclasses to fill in. Each inflate and bind overload without a
 * component argument passes DataBindingUtil's default component on to the matching overload that
 * takes one. Those overloads hand R.layout.layout_login_other_way to the ViewDataBinding helpers,
 * which build the concrete binding and return it cast to this type.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.common.R;

public abstract class LayoutLoginOtherWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final TextView tvPhone;

  /**
   * The superclass receives the component, the root and the number of observed local fields, and
   * the two views arrive already resolved by the subclass.
   */
  public LayoutLoginOtherWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPhone, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhone = btnPhone;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static LayoutLoginOtherWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default set through DataBindingUtil is used, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoginOtherWayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoginOtherWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginOtherWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<LayoutLoginOtherWayBinding>inflateInternal(inflater, R.layout.layout_login_other_way, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLoginOtherWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned binding's root is detached and has
    // no layout params derived from a parent.
    return ViewDataBinding.<LayoutLoginOtherWayBinding>inflateInternal(inflater, R.layout.layout_login_other_way, null, false, component);
  }

  @Deprecated
  public static LayoutLoginOtherWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id and view, and the
    // cast narrows the result to this type.
    return (LayoutLoginOtherWayBinding)bind(component, view, R.layout.layout_login_other_way);
  }
}
