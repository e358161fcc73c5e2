/*
 * Data-binding holder for the activity_my_profile layout, exposing its app bar, toolbar views,
 * Epoxy list, refresh layout, view pager and indicator as fields, plus one bindable variable,
 * userInfo, of type MutableLiveData<UserInfo>. The class is abstract: the inflate and bind
 * factories obtain the concrete binding from ViewDataBinding for R.layout.activity_my_profile, and
 * that subclass implements setUserInfo. All inflate overloads converge on the four-argument one,
 * and overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.bean.UserInfo;
import com.valrora.easytoys.widget.TagLinearLayoutView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final EpoxyRecyclerView userInfoList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView toolbarAuditAvatar;

  @NonNull
  public final AppCompatImageView toolbarAuditNickname;

  @NonNull
  public final AvatarView toolbarAvatar;

  @NonNull
  public final TextView toolbarNickname;

  @NonNull
  public final TagLinearLayoutView toolbarTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator indicator;

  @Bindable
  public MutableLiveData<UserInfo> userInfo;

  /**
   * _localFieldCount comes from the subclass and tells the base class how many observable values
   * it tracks; each remaining parameter is stored in a field under a new name, such as rvUserInfo
   * to userInfoList, srlUserProfile to refreshLayout and vpIndicator to indicator.
   */
  public ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout homeAppbar, ImageView ivBack, RelativeLayout rlToolbar,
      EpoxyRecyclerView rvUserInfo, SmartRefreshLayout srlUserProfile,
      AppCompatImageView tbAuditAvatar, AppCompatImageView tbAuditNickname,
      AvatarView tbAvatar, TextView tbNickname, TagLinearLayoutView tbTag, Toolbar tbToolbar,
      ViewPager2 viewPager, MagicIndicator vpIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppbar = homeAppbar;
    this.backImage = ivBack;
    this.toolbarLayout = rlToolbar;
    this.userInfoList = rvUserInfo;
    this.refreshLayout = srlUserProfile;
    this.toolbarAuditAvatar = tbAuditAvatar;
    this.toolbarAuditNickname = tbAuditNickname;
    this.toolbarAvatar = tbAvatar;
    this.toolbarNickname = tbNickname;
    this.toolbarTag = tbTag;
    this.toolbar = tbToolbar;
    this.viewPager = viewPager;
    this.indicator = vpIndicator;
  }

  /**
   * Implemented by the concrete binding and accepts null; until it is called, getUserInfo returns
   * null because the field has no initial value.
   */
  public abstract void setUserInfo(@Nullable MutableLiveData<UserInfo> userInfo);

  @Nullable
  public MutableLiveData<UserInfo> getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to the library, which returns the concrete subclass mapped
    // to activity_my_profile.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_profile layout, since
    // ViewDataBinding.bind is asked for the binding of that layout id.
    return (ActivityMyProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_profile);
  }
}
