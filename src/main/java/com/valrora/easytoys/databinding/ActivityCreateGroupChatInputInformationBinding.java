/*
 * Binds the form for entering a new group chat's details: back button, title bar, name and
 * introduction fields with their count labels, a photo selection list, an agreement icon and text,
 * category, publish and apply-create labels, a divider and a bottom container. Unlike the title
 * bar bindings, this layout has its own ConstraintLayout root, which inflate creates detached and
 * adds to a parent only on request. bind then finds all sixteen child views by ID in a fixed order
 * and either returns a binding holding them or throws a NullPointerException naming the first
 * missing ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityCreateGroupChatInputInformationBinding implements ViewBinding {
  /**
   * The layout's own top-level ConstraintLayout; getRoot returns it with that type, so callers can
   * set it as content or add it to another container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout consBottom;

  /**
   * Kept as a plain View, so any view class in the layout satisfies this lookup without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAgreeContent;

  @NonNull
  public final TextView tvApplyCreate;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionCount;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvToyCategory;

  private ActivityCreateGroupChatInputInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout consBottom,
      @NonNull View divider, @NonNull EditText etGroupName, @NonNull EditText etIntroduction,
      @NonNull ImageView ivAgree, @NonNull RecyclerView rvSelectPhoto,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvAgreeContent,
      @NonNull TextView tvApplyCreate, @NonNull TextView tvIntroduction,
      @NonNull TextView tvIntroductionCount, @NonNull TextView tvNameCount,
      @NonNull TextView tvPublish, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvToyCategory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.consBottom = consBottom;
    this.divider = divider;
    this.etGroupName = etGroupName;
    this.etIntroduction = etIntroduction;
    this.ivAgree = ivAgree;
    this.rvSelectPhoto = rvSelectPhoto;
    this.titleBar = titleBar;
    this.tvAgreeContent = tvAgreeContent;
    this.tvApplyCreate = tvApplyCreate;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionCount = tvIntroductionCount;
    this.tvNameCount = tvNameCount;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.tvToyCategory = tvToyCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupChatInputInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; with a null parent the inflater supplies
    // no parent layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupChatInputInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so attachment depends only on attachToParent below; a non-null
    // parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_create_group_chat_input_information, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups are limited to this layout's own
    // views.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupChatInputInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on a null result, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cons_bottom;
      ConstraintLayout consBottom = (ConstraintLayout) rootView.findViewById(id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed because the field type is View.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = (EditText) rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.et_introduction;
      EditText etIntroduction = (EditText) rootView.findViewById(id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = (ImageView) rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.rv_select_photo;
      RecyclerView rvSelectPhoto = (RecyclerView) rootView.findViewById(id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agree_content;
      TextView tvAgreeContent = (TextView) rootView.findViewById(id);
      if (tvAgreeContent == null) {
        break missingId;
      }

      id = R.id.tv_apply_create;
      TextView tvApplyCreate = (TextView) rootView.findViewById(id);
      if (tvApplyCreate == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = (TextView) rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_introduction_count;
      TextView tvIntroductionCount = (TextView) rootView.findViewById(id);
      if (tvIntroductionCount == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = (TextView) rootView.findViewById(id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toy_category;
      TextView tvToyCategory = (TextView) rootView.findViewById(id);
      if (tvToyCategory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other kind of view throws
      // ClassCastException even after all sixteen lookups have passed.
      return new ActivityCreateGroupChatInputInformationBinding((ConstraintLayout) rootView, btnBack,
          consBottom, divider, etGroupName, etIntroduction, ivAgree, rvSelectPhoto, titleBar,
          tvAgreeContent, tvApplyCreate, tvIntroduction, tvIntroductionCount, tvNameCount, tvPublish,
          tvTitle, tvToyCategory);
    }
    // For example, if tv_publish is missing, id still holds R.id.tv_publish and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
