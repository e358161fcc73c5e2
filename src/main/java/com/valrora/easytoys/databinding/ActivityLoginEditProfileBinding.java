/*
 * Declares the typed view fields and the bindable user-info variable for the profile-editing
 * layout. How the variable reaches the views is left to a concrete subclass through the abstract
 * setUserInfo. The static inflate and bind methods all pass this layout's id to the data-binding
 * library, and each short form fills in the library's default component. The constructor only
 * stores the references passed in by the subclass and forwards the component, root and local field
 * count to ViewDataBinding.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.bean.UserInfo;

/**
 * Abstract so that the subclass supplies setUserInfo and decides how the views are refreshed from
 * userInfo.
 */
public abstract class ActivityLoginEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final TextView genderTip;

  @NonNull
  public final RadioButton genderUnknown;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView nicknameTip;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView submitUserInfo;

  /**
   * Current value of the bound variable, written by setUserInfo and returned as is by getUserInfo;
   * it may be null.
   */
  @Bindable
  public UserInfo userInfo;

  public ActivityLoginEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, EditText inviteCode, EditText nickname, RadioButton genderFemale,
      RadioGroup genderGroup, RadioButton genderMale, TextView genderTip, RadioButton genderUnknown,
      ImageView cameraIcon, ImageView deleteIcon, TextView nicknameTip, TextView toolbar,
      TextView codeTitle, TextView rightText, TextView submitUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.inviteCode = inviteCode;
    this.nickname = nickname;
    this.genderFemale = genderFemale;
    this.genderGroup = genderGroup;
    this.genderMale = genderMale;
    this.genderTip = genderTip;
    this.genderUnknown = genderUnknown;
    this.cameraIcon = cameraIcon;
    this.deleteIcon = deleteIcon;
    this.nicknameTip = nicknameTip;
    this.toolbar = toolbar;
    this.codeTitle = codeTitle;
    this.rightText = rightText;
    this.submitUserInfo = submitUserInfo;
  }

  /**
   * Implementations store the value in userInfo and request a rebind, after which the avatar and
   * nickname views take the new values.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static ActivityLoginEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and returns its binding, typed by the type argument;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<ActivityLoginEditProfileBinding>inflateInternal(inflater, R.layout.activity_login_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginEditProfileBinding>inflateInternal(inflater, R.layout.activity_login_edit_profile, null, false, component);
  }

  public static ActivityLoginEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding, so this cast relies on view being the root of this
    // layout.
    return (ActivityLoginEditProfileBinding)bind(component, view, R.layout.activity_login_edit_profile);
  }
}
