/*
 * Declares the data binding type for the order list search layout: public references to ten views,
 * the view model variable, and static factories that inflate or bind the layout.
 * ActivityOrderListBindingImpl supplies setViewModel and the binding logic. Every factory that
 * takes no component argument passes the default component from DataBindingUtil.
 */
package com.valrora.easytoys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrora.easytoys.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAddress;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView searchClearInput;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator vpIndicator;

    /**
     * Marked bindable so changes can be announced through notifyPropertyChanged. It is written by
     * setViewModel in the subclass and read by getViewModel.
     */
    @Bindable
    public com.valrora.easytoys.pay.viewmodel.OrderListSearchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 1, for the search text LiveData.
     */
    public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSearch
        , androidx.constraintlayout.widget.ConstraintLayout clTitleBar
        , androidx.constraintlayout.widget.ConstraintLayout consAddress
        , androidx.appcompat.widget.AppCompatImageView ivAddress
        , android.widget.ImageView ivBack
        , android.widget.ImageView searchClearInput
        , android.widget.EditText searchEdit
        , androidx.appcompat.widget.AppCompatTextView tvAddress
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , net.lucode.hackware.magicindicator.MagicIndicator vpIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.clTitleBar = clTitleBar;
        this.consAddress = consAddress;
        this.ivAddress = ivAddress;
        this.ivBack = ivBack;
        this.searchClearInput = searchClearInput;
        this.searchEdit = searchEdit;
        this.tvAddress = tvAddress;
        this.viewPager = viewPager;
        this.vpIndicator = vpIndicator;
    }

    /**
     * Implementations store the view model and schedule a rebind. Null is accepted; the subclass
     * then binds a null search text and hides the clear button.
     */
    public abstract void setViewModel(@Nullable com.valrora.easytoys.pay.viewmodel.OrderListSearchViewModel viewModel);

    @Nullable
    public com.valrora.easytoys.pay.viewmodel.OrderListSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ActivityOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment. The generic inflateInternal returns the
        // binding created for this layout id.
        return androidx.databinding.ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
    }

    @NonNull

    public static ActivityOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ActivityOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. The component is passed
        // through to the binding.
        return androidx.databinding.ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from activity_order_list, using the default
     * component.
     */
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id. The cast assumes the view was
        // inflated from activity_order_list.
        return (ActivityOrderListBinding) bind(component, view, R.layout.activity_order_list);
    }
}
