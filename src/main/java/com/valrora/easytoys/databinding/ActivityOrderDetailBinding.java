/*
 * Declares the data-binding type of activity_order_detail: seven view fields and a bindable
 * viewModel variable. Callers create it through an inflate or bind overload. Each overload without
 * a component forwards to the one that takes a component, passing DataBindingUtil's default
 * component, and those go through ViewDataBinding's own inflate or bind with this layout id.
 * setViewModel is left to the subclass, which holds the variable.
 */
package com.valrora.easytoys.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrora.easytoys.R;
import com.xiaomi.common.widget.ToolBar;

/**
 * Base data-binding class for activity_order_detail, with the viewModel variable. The Impl
 * subclass fills the view fields.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final View nvContent;
    @NonNull
    public final ToolBar titleBar;
    @NonNull
    public final TextView tvAddAddress;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvChangePhone;
    @NonNull
    public final TextView tvEditAddress;
    @NonNull
    public final TextView tvPay;

    @Bindable
    public com.valrora.easytoys.pay.viewmodel.OrderDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the layout watches. The view arguments
     * arrive in the order assigned below.
     */
    public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View nvContent
        , ToolBar titleBar
        , TextView tvAddAddress
        , TextView tvCancel
        , TextView tvChangePhone
        , TextView tvEditAddress
        , TextView tvPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nvContent = nvContent;
        this.titleBar = titleBar;
        this.tvAddAddress = tvAddAddress;
        this.tvCancel = tvCancel;
        this.tvChangePhone = tvChangePhone;
        this.tvEditAddress = tvEditAddress;
        this.tvPay = tvPay;
    }

    /**
     * Abstract because storing the variable, and any rebinding it triggers, belongs to the
     * implementing subclass.
     */
    public abstract void setViewModel(@Nullable com.valrora.easytoys.pay.viewmodel.OrderDetailViewModel viewModel);

    @Nullable
    public com.valrora.easytoys.pay.viewmodel.OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_order_detail and returns the binding for its
        // root, cast to this type.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated, and goes through the same default component as the
     * inflate overloads.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderDetailBinding) bind(component, view, R.layout.activity_order_detail);
    }
}
