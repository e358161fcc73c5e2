/*
 * Holds typed references to the views of the fragment_me layout, plus one bindable MutableLiveData
 * of UserInfo that drives part of that layout. Callers get an instance through the static bind and
 * inflate methods. Each of these resolves to ViewDataBinding's bind or inflateInternal, with
 * fragment_me and either a given binding component or DataBindingUtil's default one. The type is
 * abstract, so setUserInfo is implemented by a subclass that stores the LiveData and pushes the
 * user data into the views.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.bean.UserInfo;
import com.valrora.easytoys.widget.TagLinearLayoutView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final TagLinearLayoutView tagLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final SmartRefreshLayout userProfileRefresh;

  @NonNull
  public final AvatarView toolbarAvatar;

  @NonNull
  public final TextView toolbarNickname;

  @NonNull
  public final TagLinearLayoutView toolbarTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView editProfileText;

  @NonNull
  public final TextView fansDescText;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final TextView followDescText;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView zanDescText;

  @NonNull
  public final TextView zanNumText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Stays null until setUserInfo stores a value, which is why getUserInfo is marked nullable.
   */
  @Bindable
  public MutableLiveData<UserInfo> mUserInfo;

  /**
   * Parameter names differ from the fields they fill: ivBack goes to backButton, llNum to
   * numberLayout, srlUserProfile to userProfileRefresh and tbToolbar to toolbar. Many parameters
   * share a type, such as the nine TextViews, so a subclass passing views in the wrong order would
   * still compile but wire the wrong view to each field.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, AppBarLayout homeAppbar, ImageView ivBack, LinearLayout llNum,
      TagLinearLayoutView llTag, RelativeLayout rlToolbar, SmartRefreshLayout srlUserProfile,
      AvatarView tbAvatar, TextView tbNickname, TagLinearLayoutView tbTag, Toolbar tbToolbar,
      TextView tvEditProfile, TextView tvFansDesc, TextView tvFansNum, TextView tvFollowDesc,
      TextView tvFollowNum, TextView tvIntroduction, TextView tvNickname, TextView tvZanDesc,
      TextView tvZanNum, ViewPager2 viewPager, MagicIndicator vpIndicator) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks;
    // FragmentMeBindingImpl passes 1 for the user LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.homeAppBar = homeAppbar;
    this.backButton = ivBack;
    this.numberLayout = llNum;
    this.tagLayout = llTag;
    this.toolbarLayout = rlToolbar;
    this.userProfileRefresh = srlUserProfile;
    this.toolbarAvatar = tbAvatar;
    this.toolbarNickname = tbNickname;
    this.toolbarTag = tbTag;
    this.toolbar = tbToolbar;
    this.editProfileText = tvEditProfile;
    this.fansDescText = tvFansDesc;
    this.fansNumText = tvFansNum;
    this.followDescText = tvFollowDesc;
    this.followNumText = tvFollowNum;
    this.introductionText = tvIntroduction;
    this.nicknameText = tvNickname;
    this.zanDescText = tvZanDesc;
    this.zanNumText = tvZanNum;
    this.viewPager = viewPager;
    this.indicator = vpIndicator;
  }

  /**
   * Abstract so the implementation can register the LiveData for observation and request a rebind
   * while storing it.
   */
  public abstract void setUserInfo(@Nullable MutableLiveData<UserInfo> userInfo);

  @Nullable
  public MutableLiveData<UserInfo> getUserInfo() {
    return mUserInfo;
  }

  @Deprecated
  public static FragmentMeBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // Uses ViewDataBinding's static bind on an already inflated view; the cast assumes that view
    // was inflated from fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }

  public static FragmentMeBinding bind(@NonNull final View view) {
    // Same as bindWithComponent with DataBindingUtil's default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through inflateWithComponent, which inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflateWithRoot(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // When root is given, attachToRoot true adds the inflated tree to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflateWithRootAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The cast relies on inflateInternal returning the binding registered for fragment_me.
    return (FragmentMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Equivalent to inflateWithRootAndComponent with a null root and attachToRoot false.
    return (FragmentMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }
}
