/*
 * Binds the discussion publish screen, whose layout has a ConstraintLayout at its top that becomes
 * the binding's root. Both inflate overloads inflate that layout without attaching it, optionally
 * add it to a parent, and pass the new root to bind. bind finds each named view under the root in
 * a fixed order and wraps the included title bar in its own binding. It then either builds the
 * binding from all of them or throws naming the first ID it could not find.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.valrora.easytoys.R;

/**
 * Fixed after construction: every public field is final and set once by the private constructor,
 * using views that bind has already checked for null.
 */
public final class ActivityDiscussionPublishBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives; this is the layout's own
   * top view, not a parent it was merged into.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout tagsContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout toysContainer;

  @NonNull
  public final ConstraintLayout toysContainerInner;

  @NonNull
  public final ConstraintLayout toysContainerInnerCircle;

  @NonNull
  public final ConstraintLayout warnContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final AppCompatEditText contentTitleEdit;

  @NonNull
  public final ChipGroup flowTags;

  @NonNull
  public final AppCompatImageView tipsIcon;

  @NonNull
  public final AppCompatImageView tipsBottomIcon;

  @NonNull
  public final RecyclerView selectPhotoList;

  @NonNull
  public final RecyclerView toyList;

  @NonNull
  public final ConstraintLayout tagTitleContainer;

  /**
   * A nested binding for the included title bar layout, so that layout's child views are reached
   * through this field rather than directly on this class.
   */
  @NonNull
  public final ActivityCommonTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView bottomTipText;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final AppCompatTextView circleChooseText;

  @NonNull
  public final TextView contentCountText;

  @NonNull
  public final AppCompatTextView inputTipText;

  @NonNull
  public final AppCompatTextView lookDetailText;

  @NonNull
  public final AppCompatTextView publishContentText;

  @NonNull
  public final AppCompatTextView publishContentTitleText;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final AppCompatTextView tagsAddText;

  @NonNull
  public final TextView titleCountText;

  @NonNull
  public final TextView toysText;

  @NonNull
  public final AppCompatTextView toysAddText;

  private ActivityDiscussionPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTagsContainer, @NonNull ConstraintLayout clTopContainer,
      @NonNull ConstraintLayout clToysContainer, @NonNull ConstraintLayout clToysContainerInner,
      @NonNull ConstraintLayout clToysContainerInnerCircle,
      @NonNull ConstraintLayout clWarnContainer, @NonNull View divider,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etContentTitle,
      @NonNull ChipGroup flowTags, @NonNull AppCompatImageView ivTips,
      @NonNull AppCompatImageView ivTipsBottom, @NonNull RecyclerView rvSelectPhoto,
      @NonNull RecyclerView rvToyList, @NonNull ConstraintLayout tagTitleContainer,
      @NonNull ActivityCommonTitleBarBinding titleBar, @NonNull AppCompatTextView tvBottomTip,
      @NonNull TextView tvCircle, @NonNull AppCompatTextView tvCircleChoose,
      @NonNull TextView tvContentCount, @NonNull AppCompatTextView tvInputTip,
      @NonNull AppCompatTextView tvLookDetail, @NonNull AppCompatTextView tvPublishContent,
      @NonNull AppCompatTextView tvPublishContentTitle, @NonNull TextView tvTags,
      @NonNull AppCompatTextView tvTagsAdd, @NonNull TextView tvTitleCount,
      @NonNull TextView tvToys, @NonNull AppCompatTextView tvToysAdd) {
    this.root = rootView;
    this.tagsContainer = clTagsContainer;
    this.topContainer = clTopContainer;
    this.toysContainer = clToysContainer;
    this.toysContainerInner = clToysContainerInner;
    this.toysContainerInnerCircle = clToysContainerInnerCircle;
    this.warnContainer = clWarnContainer;
    this.divider = divider;
    this.contentEdit = etContent;
    this.contentTitleEdit = etContentTitle;
    this.flowTags = flowTags;
    this.tipsIcon = ivTips;
    this.tipsBottomIcon = ivTipsBottom;
    this.selectPhotoList = rvSelectPhoto;
    this.toyList = rvToyList;
    this.tagTitleContainer = tagTitleContainer;
    this.titleBar = titleBar;
    this.bottomTipText = tvBottomTip;
    this.circleText = tvCircle;
    this.circleChooseText = tvCircleChoose;
    this.contentCountText = tvContentCount;
    this.inputTipText = tvInputTip;
    this.lookDetailText = tvLookDetail;
    this.publishContentText = tvPublishContent;
    this.publishContentTitleText = tvPublishContentTitle;
    this.tagsText = tvTags;
    this.tagsAddText = tvTagsAdd;
    this.titleCountText = tvTitleCount;
    this.toysText = tvToys;
    this.toysAddText = tvToysAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDiscussionPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent supplies layout params for the root
    // and the caller must place it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussionPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build layout params
    // for the root, and attaching is done separately below. This keeps the returned view the new
    // ConstraintLayout rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_discussion_publish, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussionPublishBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path after the labeled block can name the view
    // that was not found.
    int id;
    // Any null lookup breaks to the error path below, and reaching the return at the end of the
    // block means every view was found. Order decides the diagnostic: if both et_content and
    // tv_toys were missing, only et_content is reported.
    missingId: {
      id = R.id.cl_tags_container;
      ConstraintLayout clTagsContainer = rootView.findViewById(id);
      if (clTagsContainer == null) {
        break missingId;
      }

      id = R.id.cl_top_container;
      ConstraintLayout clTopContainer = rootView.findViewById(id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.cl_toys_container;
      ConstraintLayout clToysContainer = rootView.findViewById(id);
      if (clToysContainer == null) {
        break missingId;
      }

      id = R.id.cl_toys_container_inner;
      ConstraintLayout clToysContainerInner = rootView.findViewById(id);
      if (clToysContainerInner == null) {
        break missingId;
      }

      id = R.id.cl_toys_container_inner_circle;
      ConstraintLayout clToysContainerInnerCircle = rootView.findViewById(id);
      if (clToysContainerInnerCircle == null) {
        break missingId;
      }

      id = R.id.cl_warn_container;
      ConstraintLayout clWarnContainer = rootView.findViewById(id);
      if (clWarnContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so any view type carrying this ID satisfies it. The typed
      // lookups throw ClassCastException when their ID sits on a view of another class.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_content_title;
      AppCompatEditText etContentTitle = rootView.findViewById(id);
      if (etContentTitle == null) {
        break missingId;
      }

      id = R.id.flow_tags;
      ChipGroup flowTags = rootView.findViewById(id);
      if (flowTags == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_tips_bottom;
      AppCompatImageView ivTipsBottom = rootView.findViewById(id);
      if (ivTipsBottom == null) {
        break missingId;
      }

      id = R.id.rv_select_photo;
      RecyclerView rvSelectPhoto = rootView.findViewById(id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.rv_toy_list;
      RecyclerView rvToyList = rootView.findViewById(id);
      if (rvToyList == null) {
        break missingId;
      }

      id = R.id.tag_title_container;
      ConstraintLayout tagTitleContainer = rootView.findViewById(id);
      if (tagTitleContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is fetched as a plain View and bound by ActivityCommonTitleBarBinding.bind
      // before the remaining lookups continue, so the title bar's own views are resolved from its
      // subtree at this point in the sequence.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ActivityCommonTitleBarBinding binding_titleBar = ActivityCommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_bottom_tip;
      AppCompatTextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_choose;
      AppCompatTextView tvCircleChoose = rootView.findViewById(id);
      if (tvCircleChoose == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      AppCompatTextView tvInputTip = rootView.findViewById(id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      AppCompatTextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_publish_content;
      AppCompatTextView tvPublishContent = rootView.findViewById(id);
      if (tvPublishContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_content_title;
      AppCompatTextView tvPublishContentTitle = rootView.findViewById(id);
      if (tvPublishContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_tags_add;
      AppCompatTextView tvTagsAdd = rootView.findViewById(id);
      if (tvTagsAdd == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = rootView.findViewById(id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_toys;
      TextView tvToys = rootView.findViewById(id);
      if (tvToys == null) {
        break missingId;
      }

      id = R.id.tv_toys_add;
      AppCompatTextView tvToysAdd = rootView.findViewById(id);
      if (tvToysAdd == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a missing view is reported as such
      // even when rootView is not a ConstraintLayout. When every view is present, a root of any
      // other type fails here with ClassCastException.
      return new ActivityDiscussionPublishBinding((ConstraintLayout) rootView, clTagsContainer,
          clTopContainer, clToysContainer, clToysContainerInner, clToysContainerInnerCircle,
          clWarnContainer, divider, etContent, etContentTitle, flowTags, ivTips, ivTipsBottom,
          rvSelectPhoto, rvToyList, tagTitleContainer, binding_titleBar, tvBottomTip, tvCircle,
          tvCircleChoose, tvContentCount, tvInputTip, tvLookDetail, tvPublishContent,
          tvPublishContentTitle, tvTags, tvTagsAdd, tvTitleCount, tvToys, tvToysAdd);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
