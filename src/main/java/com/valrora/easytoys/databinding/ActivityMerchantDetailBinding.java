/*
 * Exposes the views of the activity_merchant_detail layout as typed fields and offers static
 * factories that inflate or bind that layout through the data-binding library. Every inflate
 * overload funnels into the four-argument one, which hands R.layout.activity_merchant_detail to
 * ViewDataBinding.inflateInternal, and both bind overloads funnel into ViewDataBinding.bind with
 * the same layout id. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object actually returned is
 * a concrete subclass that supplies the located views to the constructor.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.common.widget.AvatarView;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public abstract class ActivityMerchantDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvSelf;

  /**
   * Receives the views already located by the subclass and stores them; _localFieldCount tells the
   * base class how many observable values the binding tracks.
   */
  public ActivityMerchantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, AvatarView ivAvatar, RecyclerView rvContent, ToolBar toolbar,
      TextView tvName, ImageView tvSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvSelf = tvSelf;
  }

  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantDetailBinding>inflateInternal(inflater, R.layout.activity_merchant_detail, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an activity_merchant_detail layout, because ViewDataBinding.bind
   * is asked for the binding of that layout id.
   */
  public static ActivityMerchantDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMerchantDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_merchant_detail);
  }
}
