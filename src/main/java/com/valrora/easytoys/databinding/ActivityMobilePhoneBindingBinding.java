/*
 * Gives typed access to the eight required views of the activity_mobile_phone_binding layout: an
 * area-number label, title and tip texts, phone-number and captcha inputs, a toolbar, and two text
 * views stored as confirmBindingButton and getCaptchaButton. inflate builds the tree and calls
 * bind, which finds every child by id in a fixed order and builds the holder only if all are
 * present. The constructor maps its id-based parameter names to differently named fields, for
 * example etCaptcha becomes captchaInput.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public final class ActivityMobilePhoneBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaNumber;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView confirmBindingButton;

  @NonNull
  public final TextView getCaptchaButton;

  /**
   * Parameters arrive in bind's lookup order and are assigned to the public fields under new
   * names; bindingPhoneTip goes to phoneTip and tvGetCaptcha to getCaptchaButton.
   */
  private ActivityMobilePhoneBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaNumber, @NonNull TextView bindingPhoneTip,
      @NonNull TextView bindingPhoneTitle, @NonNull EditText etCaptcha,
      @NonNull EditText etPhoneNumber, @NonNull ToolBar toolbar,
      @NonNull TextView tvConfirmBinding, @NonNull TextView tvGetCaptcha) {
    this.rootView = rootView;
    this.areaNumber = areaNumber;
    this.phoneTip = bindingPhoneTip;
    this.phoneTitle = bindingPhoneTitle;
    this.captchaInput = etCaptcha;
    this.phoneNumberInput = etPhoneNumber;
    this.toolbar = toolbar;
    this.confirmBindingButton = tvConfirmBinding;
    this.getCaptchaButton = tvGetCaptcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilePhoneBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilePhoneBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true the root is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_mobile_phone_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilePhoneBindingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; a null from findViewById leaves id at the failing id and
    // jumps past the return to the exception.
    missingId: {
      id = R.id.area_number;
      TextView areaNumber = rootView.findViewById(id);
      if (areaNumber == null) {
        break missingId;
      }

      id = R.id.binding_phone_tip;
      TextView bindingPhoneTip = rootView.findViewById(id);
      if (bindingPhoneTip == null) {
        break missingId;
      }

      id = R.id.binding_phone_title;
      TextView bindingPhoneTitle = rootView.findViewById(id);
      if (bindingPhoneTitle == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_binding;
      TextView tvConfirmBinding = rootView.findViewById(id);
      if (tvConfirmBinding == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha;
      TextView tvGetCaptcha = rootView.findViewById(id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      return new ActivityMobilePhoneBindingBinding((ConstraintLayout) rootView, areaNumber,
          bindingPhoneTip, bindingPhoneTitle, etCaptcha, etPhoneNumber, toolbar, tvConfirmBinding,
          tvGetCaptcha);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing et_captcha
    // view yields a message ending in id/et_captcha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
