/*
 * View binding for the settings screen. inflate builds R.layout.activity_settings, and bind
 * resolves eleven required child views by id, throwing with the resource name of the first one
 * that is missing. The views found are passed in order to the private constructor, which keeps
 * them with the root ConstraintLayout in final fields that callers use directly. The view with id
 * cl_settings is exposed as settingsLayout, so that field's name does not match its layout id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.mine.view.SettingsItemView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view found by id cl_settings inside the root.
   */
  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final android.widget.CheckBox homeTabStyleCheck;

  @NonNull
  public final com.valrora.easytoys.mine.view.SettingsItemView llBlackList;

  @NonNull
  public final android.widget.LinearLayout llChangeHomeStyle;

  @NonNull
  public final com.valrora.easytoys.mine.view.SettingsItemView llContactUs;

  @NonNull
  public final com.valrora.easytoys.mine.view.SettingsItemView llPermissionSettings;

  @NonNull
  public final com.valrora.easytoys.mine.view.SettingsItemView llPrivacyPolicy;

  @NonNull
  public final com.valrora.easytoys.mine.view.SettingsItemView llUserFeedback;

  @NonNull
  public final android.widget.TextView logout;

  @NonNull
  public final com.valrora.easytoys.mine.view.SettingsItemView settingAboutUs;

  @NonNull
  public final com.xiaomi.common.widget.ToolBar toolbar;

  /**
   * The parameter order must match the argument order at the call in bind; clSettings ends up in
   * settingsLayout.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSettings, @NonNull CheckBox homeTabStyleCheck,
      @NonNull SettingsItemView llBlackList, @NonNull LinearLayout llChangeHomeStyle,
      @NonNull SettingsItemView llContactUs, @NonNull SettingsItemView llPermissionSettings,
      @NonNull SettingsItemView llPrivacyPolicy, @NonNull SettingsItemView llUserFeedback,
      @NonNull TextView logout, @NonNull SettingsItemView settingAboutUs,
      @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.settingsLayout = clSettings;
    this.homeTabStyleCheck = homeTabStyleCheck;
    this.llBlackList = llBlackList;
    this.llChangeHomeStyle = llChangeHomeStyle;
    this.llContactUs = llContactUs;
    this.llPermissionSettings = llPermissionSettings;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUserFeedback = llUserFeedback;
    this.logout = logout;
    this.settingAboutUs = settingAboutUs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, and id always holds the id last tried, so the exception names
    // the first missing view.
    missingId: {
      id = R.id.cl_settings;
      ConstraintLayout clSettings = rootView.findViewById(id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.home_tab_style_check;
      CheckBox homeTabStyleCheck = rootView.findViewById(id);
      if (homeTabStyleCheck == null) {
        break missingId;
      }

      id = R.id.ll_black_list;
      // SettingsItemView is a custom view; findViewById infers the type from the variable, so a
      // view of another type under this id fails with ClassCastException.
      SettingsItemView llBlackList = rootView.findViewById(id);
      if (llBlackList == null) {
        break missingId;
      }

      id = R.id.ll_change_home_style;
      LinearLayout llChangeHomeStyle = rootView.findViewById(id);
      if (llChangeHomeStyle == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      SettingsItemView llContactUs = rootView.findViewById(id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_permission_settings;
      SettingsItemView llPermissionSettings = rootView.findViewById(id);
      if (llPermissionSettings == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      SettingsItemView llPrivacyPolicy = rootView.findViewById(id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_user_feedback;
      SettingsItemView llUserFeedback = rootView.findViewById(id);
      if (llUserFeedback == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.setting_about_us;
      SettingsItemView settingAboutUs = rootView.findViewById(id);
      if (settingAboutUs == null) {
        break missingId;
      }

      // The toolbar id is searched only within this root, so a toolbar elsewhere in the window is
      // not picked up.
      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root requires activity_settings to have a ConstraintLayout at its top.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, clSettings, homeTabStyleCheck,
          llBlackList, llChangeHomeStyle, llContactUs, llPermissionSettings, llPrivacyPolicy,
          llUserFeedback, logout, settingAboutUs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing logout view, the message ends in ":id/logout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
