/*
 * Gives the activity_toy_post layout, whose root is a FrameLayout, typed references to its
 * required child views, so callers look each one up only once. inflate builds the view tree and
 * passes its root to bind. bind finds each view by id, wraps the included title bar in its own
 * binding, and only then calls the private constructor. If any lookup fails, it throws a
 * NullPointerException naming the first absent id instead of returning a partly filled binding.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

/**
 * Cannot change after it is built: every field is final and is set only by the private
 * constructor, which only bind calls.
 */
public final class ActivityEvleTorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView btnResultBack;

  @NonNull
  public final AppCompatTextView btnResultContinue;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final ConstraintLayout clPageContent;

  @NonNull
  public final ConstraintLayout clPageResultDone;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etToyInfo;

  @NonNull
  public final AppCompatImageView ivIconResultDone;

  /**
   * A nested binding for the included title bar rather than a plain view; the bar's own children
   * are reached through it.
   */
  @NonNull
  public final ActivityCommonTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView tvNotFoundToy;

  @NonNull
  public final AppCompatTextView tvResultSuccess;

  @NonNull
  public final AppCompatTextView tvResultTips;

  @NonNull
  public final AppCompatTextView tvToyInfos;

  private ActivityEvleTorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnResultBack, @NonNull AppCompatTextView btnResultContinue,
      @NonNull AppCompatTextView btnSubmit, @NonNull ConstraintLayout clPageContent,
      @NonNull ConstraintLayout clPageResultDone, @NonNull View divider,
      @NonNull AppCompatEditText etToyInfo, @NonNull AppCompatImageView ivIconResultDone,
      @NonNull ActivityCommonTitleBarBinding titleBar, @NonNull AppCompatTextView tvNotFoundToy,
      @NonNull AppCompatTextView tvResultSuccess, @NonNull AppCompatTextView tvResultTips,
      @NonNull AppCompatTextView tvToyInfos) {
    this.root = rootView;
    this.btnResultBack = btnResultBack;
    this.btnResultContinue = btnResultContinue;
    this.btnSubmit = btnSubmit;
    this.clPageContent = clPageContent;
    this.clPageResultDone = clPageResultDone;
    this.divider = divider;
    this.etToyInfo = etToyInfo;
    this.ivIconResultDone = ivIconResultDone;
    this.titleBar = titleBar;
    this.tvNotFoundToy = tvNotFoundToy;
    this.tvResultSuccess = tvResultSuccess;
    this.tvResultTips = tvResultTips;
    this.tvToyInfos = tvToyInfos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEvleTorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container; the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvleTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than the parent;
    // a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_toy_post, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvleTorBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break out of the labeled block the error path
    // can report which view was missing.
    int id;
    // Each lookup breaks out at the first null, so only the first missing view in this order is
    // reported; for example, if btn_submit and divider are both absent, the message names
    // btn_submit.
    missingId: {
      id = R.id.btn_result_back;
      AppCompatTextView btnResultBack = rootView.findViewById(id);
      if (btnResultBack == null) {
        break missingId;
      }

      id = R.id.btn_result_continue;
      AppCompatTextView btnResultContinue = rootView.findViewById(id);
      if (btnResultContinue == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_page_content;
      ConstraintLayout clPageContent = rootView.findViewById(id);
      if (clPageContent == null) {
        break missingId;
      }

      id = R.id.cl_page_result_done;
      ConstraintLayout clPageResultDone = rootView.findViewById(id);
      if (clPageResultDone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_toy_info;
      AppCompatEditText etToyInfo = rootView.findViewById(id);
      if (etToyInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon_result_done;
      AppCompatImageView ivIconResultDone = rootView.findViewById(id);
      if (ivIconResultDone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The included bar's root is handed to its own binding class, so its children are reached
      // through titleBar and not looked up here.
      ActivityCommonTitleBarBinding binding_titleBar = ActivityCommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_not_found_toy;
      AppCompatTextView tvNotFoundToy = rootView.findViewById(id);
      if (tvNotFoundToy == null) {
        break missingId;
      }

      id = R.id.tv_result_success;
      AppCompatTextView tvResultSuccess = rootView.findViewById(id);
      if (tvResultSuccess == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      AppCompatTextView tvResultTips = rootView.findViewById(id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_toy_infos;
      AppCompatTextView tvToyInfos = rootView.findViewById(id);
      if (tvToyInfos == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // FrameLayout, or it throws a ClassCastException.
      return new ActivityEvleTorBinding((FrameLayout) rootView, btnResultBack, btnResultContinue,
          btnSubmit, clPageContent, clPageResultDone, divider, etToyInfo, ivIconResultDone,
          binding_titleBar, tvNotFoundToy, tvResultSuccess, tvResultTips, tvToyInfos);
    }
    // Converts the numeric id to its resource name for the message, in the form
    // "package:id/entry", such as "com.valrora.easytoys:id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the caller gets an exception and never a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
