/*
 * Binds the login screen layout to typed fields. inflate builds the layout's view tree without
 * attaching it, then bind looks up twelve required child views by id and passes them, with the
 * root, to the private constructor. The lookups run in a fixed order, and the first one that finds
 * nothing stops the bind with an exception naming that id, so a returned instance always holds
 * non-null references. The instance keeps no other state, and its fields are final and set once.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

/**
 * Holds references to the views of one inflated login layout; instances come only from the static
 * factories because the constructor is private.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaNumber;

  @NonNull
  public final TextView captchaHint;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivOneKey;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvAgreeContent;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOneKey;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaNumber,
      @NonNull TextView captchaHint, @NonNull EditText etCaptcha, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivAgree, @NonNull ImageView ivOneKey, @NonNull TextView phoneHint,
      @NonNull ToolBar toolbar, @NonNull TextView tvAgreeContent, @NonNull TextView tvGetCaptcha,
      @NonNull TextView tvLogin, @NonNull TextView tvOneKey) {
    this.rootView = rootView;
    this.areaNumber = areaNumber;
    this.captchaHint = captchaHint;
    this.etCaptcha = etCaptcha;
    this.etPhoneNumber = etPhoneNumber;
    this.ivAgree = ivAgree;
    this.ivOneKey = ivOneKey;
    this.phoneHint = phoneHint;
    this.toolbar = toolbar;
    this.tvAgreeContent = tvAgreeContent;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvLogin = tvLogin;
    this.tvOneKey = tvOneKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attaching, parent must be non-null because addView is called on it; the root is added
    // after inflation instead of by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records the id before its lookup, so after a break id holds the missing view. For
    // example, if et_captcha is absent, area_number and captcha_hint were found and the error
    // names et_captcha.
    missingId: {
      id = R.id.area_number;
      TextView areaNumber = (TextView) rootView.findViewById(id);
      if (areaNumber == null) {
        break missingId;
      }

      id = R.id.captcha_hint;
      TextView captchaHint = (TextView) rootView.findViewById(id);
      if (captchaHint == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = (EditText) rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = (EditText) rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = (ImageView) rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_one_key;
      ImageView ivOneKey = (ImageView) rootView.findViewById(id);
      if (ivOneKey == null) {
        break missingId;
      }

      id = R.id.phone_hint;
      TextView phoneHint = (TextView) rootView.findViewById(id);
      if (phoneHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = (ToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agree_content;
      TextView tvAgreeContent = (TextView) rootView.findViewById(id);
      if (tvAgreeContent == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha;
      TextView tvGetCaptcha = (TextView) rootView.findViewById(id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_one_key;
      TextView tvOneKey = (TextView) rootView.findViewById(id);
      if (tvOneKey == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout, and any other root type raises ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, areaNumber, captchaHint,
          etCaptcha, etPhoneNumber, ivAgree, ivOneKey, phoneHint, toolbar, tvAgreeContent,
          tvGetCaptcha, tvLogin, tvOneKey);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
