/*
 * Holds the views of the edit-user-profile layout together with a bindable LiveData of UserInfo,
 * and offers static factories that inflate the layout or attach to a view already inflated from
 * it. The view fields are set once through the constructor. The UserInfo holder is set through the
 * abstract setUserInfo, which a subclass implements, and is read back with getUserInfo. Overloads
 * without a component use DataBindingUtil's default component and end in inflateInternal or bind
 * with R.layout.activity_edit_user_profile.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.xiaomi.common.widget.AvatarView;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.bean.UserInfo;

public abstract class ActivityEditUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView etIntroduction;

  @NonNull
  public final TextView etNickname;

  @NonNull
  public final AppCompatImageView ivAuditAvatar;

  @NonNull
  public final AppCompatImageView ivAuditIntroduction;

  @NonNull
  public final AppCompatImageView ivAuditNickname;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderName;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  public MutableLiveData<UserInfo> mUserInfo;

  /**
   * _localFieldCount tells ViewDataBinding how many fields the subclass observes; the view
   * references are stored exactly as passed.
   */
  public ActivityEditUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, TextView etIntroduction, TextView etNickname,
      AppCompatImageView ivAuditAvatar, AppCompatImageView ivAuditIntroduction,
      AppCompatImageView ivAuditNickname, ImageView ivCamera, ToolBar toolbar, TextView tvBirth,
      TextView tvBirthDate, TextView tvCity, TextView tvCityName, TextView tvContentCount,
      TextView tvGender, TextView tvGenderName, TextView tvIntroduction, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.etIntroduction = etIntroduction;
    this.etNickname = etNickname;
    this.ivAuditAvatar = ivAuditAvatar;
    this.ivAuditIntroduction = ivAuditIntroduction;
    this.ivAuditNickname = ivAuditNickname;
    this.ivCamera = ivCamera;
    this.toolbar = toolbar;
    this.tvBirth = tvBirth;
    this.tvBirthDate = tvBirthDate;
    this.tvCity = tvCity;
    this.tvCityName = tvCityName;
    this.tvContentCount = tvContentCount;
    this.tvGender = tvGender;
    this.tvGenderName = tvGenderName;
    this.tvIntroduction = tvIntroduction;
    this.tvNickname = tvNickname;
  }

  /**
   * Takes the LiveData holder rather than a UserInfo value; null is allowed.
   */
  public abstract void setUserInfo(@Nullable MutableLiveData<UserInfo> userInfo);

  @Nullable
  public MutableLiveData<UserInfo> getUserInfo() {
    return mUserInfo;
  }

  /**
   * Inflates with no parent, so layout params on the root in the XML are dropped.
   */
  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast by the generic argument.
    return ViewDataBinding.<ActivityEditUserProfileBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserProfileBinding>inflateInternal(inflater, R.layout.activity_edit_user_profile, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_edit_user_profile, using the default
   * component.
   */
  public static ActivityEditUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding build the binding class registered for that layout.
    return (ActivityEditUserProfileBinding)bind(component, view, R.layout.activity_edit_user_profile);
  }
}
