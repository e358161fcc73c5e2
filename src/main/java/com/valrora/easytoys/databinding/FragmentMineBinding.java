/*
 * Holds typed references to the views of the fragment_mine layout: a recycler, a refresh layout,
 * and a toolbar block with avatar, nickname, tag and two image views. It also holds one bindable
 * MutableLiveData of UserInfo. Instances come from the static bind and inflate methods, which pass
 * fragment_mine and a binding component to ViewDataBinding. The class is abstract, so a subclass
 * implements setUserInfo to store and observe the data. The view fields are fixed at construction,
 * while the user LiveData can be replaced.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.bean.UserInfo;
import com.valrora.easytoys.widget.TagLinearLayoutView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView mineRecycler;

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

  /**
   * Typed as a ConstraintLayout, not a Toolbar widget, even though FragmentMeBinding uses the same
   * field name for a Toolbar.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  /**
   * Null until setUserInfo stores a LiveData, so getUserInfo is nullable.
   */
  @Bindable
  public MutableLiveData<UserInfo> mUserInfo;

  /**
   * rvMine fills mineRecycler, srlPage fills refreshLayout, and the tb parameters fill the toolbar
   * fields. tbAuditAvatar and tbAuditNickname share a type, so swapping them would compile but
   * cross the two images.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView rvMine, SmartRefreshLayout srlPage, AppCompatImageView tbAuditAvatar,
      AppCompatImageView tbAuditNickname, AvatarView tbAvatar, TextView tbNickname,
      TagLinearLayoutView tbTag, ConstraintLayout toolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineRecycler = rvMine;
    this.refreshLayout = srlPage;
    this.toolbarAuditAvatar = tbAuditAvatar;
    this.toolbarAuditNickname = tbAuditNickname;
    this.toolbarAvatar = tbAvatar;
    this.toolbarNickname = tbNickname;
    this.toolbarTag = tbTag;
    this.toolbar = toolbar;
  }

  public abstract void setUserInfo(@Nullable MutableLiveData<UserInfo> userInfo);

  @Nullable
  public MutableLiveData<UserInfo> getUserInfo() {
    return mUserInfo;
  }

  @Deprecated
  public static FragmentMineBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an already inflated view; the cast assumes it came from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  public static FragmentMineBinding bind(@NonNull final View view) {
    // Same as bindWithComponent with DataBindingUtil's default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflateWithRoot(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // When root is given, attachToRoot true adds the new tree to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflateWithRootAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Both deprecated inflate overloads share inflateInternal; the one taking no root passes null
    // and false.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}
