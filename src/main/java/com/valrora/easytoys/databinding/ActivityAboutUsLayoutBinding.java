/*
 * Inflates or wraps the about-us layout and exposes five required child views as typed final
 * fields. Both inflate overloads end in bind, which looks up each child by id, stops at the first
 * absent one and throws with its resource name. Only when every lookup succeeds does bind call the
 * private constructor, so an instance always holds non-null views, with the layout root reached
 * through getRoot.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.mine.view.SettingsItemView;

public final class ActivityAboutUsLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the ViewBinding return type narrowed to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingsItemView settingsCommunityConvention;

  @NonNull
  public final SettingsItemView settingsUsLicense;

  @NonNull
  public final SettingsItemView settingsUserAgreement;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvVersion;

  private ActivityAboutUsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingsItemView settingsCommunityConvention,
      @NonNull SettingsItemView settingsUsLicense, @NonNull SettingsItemView settingsUserAgreement,
      @NonNull ToolBar toolbar, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.settingsCommunityConvention = settingsCommunityConvention;
    this.settingsUsLicense = settingsUsLicense;
    this.settingsUserAgreement = settingsUserAgreement;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until someone adds it to one.
   */
  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without attaching; attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.settings_community_convention;
      SettingsItemView settingsCommunityConvention = rootView.findViewById(id);
      if (settingsCommunityConvention == null) {
        break missingId;
      }

      id = R.id.settings_us_license;
      SettingsItemView settingsUsLicense = rootView.findViewById(id);
      if (settingsUsLicense == null) {
        break missingId;
      }

      id = R.id.settings_user_agreement;
      SettingsItemView settingsUserAgreement = rootView.findViewById(id);
      if (settingsUserAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here even though every child was found.
      return new ActivityAboutUsLayoutBinding((LinearLayoutCompat) rootView,
          settingsCommunityConvention, settingsUsLicense, settingsUserAgreement, toolbar,
          tvVersion);
    }
    // Reached only through a break, with id still holding the absent view's id; a missing
    // tv_version gives a message ending in a name of the form package:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
