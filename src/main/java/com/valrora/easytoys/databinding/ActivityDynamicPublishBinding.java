/*
 * Holds typed references to the views of the activity_dynamic_publish layout so callers can reach
 * them without their own lookups. The inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by ID in a fixed order and passes them all to the private
 * constructor at once, so a finished instance never holds a null view. If any ID is missing, no
 * instance is created and a NullPointerException naming that resource is thrown. The title bar is
 * an included layout and is exposed as its own binding object rather than as a raw view.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Implements ViewBinding so getRoot returns the layout's top-level ConstraintLayout; every field
 * is final and set once, so a binding cannot be repointed to other views after bind.
 */
public final class ActivityDynamicPublishBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the inflated root to ConstraintLayout, so
   * a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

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

  /**
   * Typed as plain View, so any view class carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final AppCompatEditText contentTitleEdit;

  @NonNull
  public final ChipGroup flowTags;

  @NonNull
  public final ImageView chooseCircleIcon;

  @NonNull
  public final AppCompatImageView tipsIcon;

  @NonNull
  public final RecyclerView selectPhotoList;

  @NonNull
  public final RecyclerView toyList;

  @NonNull
  public final ConstraintLayout tagTitleContainer;

  /**
   * Not a view but the binding of the included title bar, built by
   * ActivityCommonTitleBarBinding.bind from the view whose ID is title_bar.
   */
  @NonNull
  public final ActivityCommonTitleBarBinding titleBar;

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

  private ActivityDynamicPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTagsContainer, @NonNull ConstraintLayout clTopContainer,
      @NonNull ConstraintLayout clToysContainer, @NonNull ConstraintLayout clToysContainerInner,
      @NonNull ConstraintLayout clToysContainerInnerCircle,
      @NonNull ConstraintLayout clWarnContainer, @NonNull View divider,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etContentTitle,
      @NonNull ChipGroup flowTags, @NonNull ImageView ivIsChooseCircle,
      @NonNull AppCompatImageView ivTips, @NonNull RecyclerView rvSelectPhoto,
      @NonNull RecyclerView rvToyList, @NonNull ConstraintLayout tagTitleContainer,
      @NonNull ActivityCommonTitleBarBinding titleBar, @NonNull TextView tvCircle,
      @NonNull AppCompatTextView tvCircleChoose, @NonNull TextView tvContentCount,
      @NonNull AppCompatTextView tvInputTip, @NonNull AppCompatTextView tvLookDetail,
      @NonNull AppCompatTextView tvPublishContent,
      @NonNull AppCompatTextView tvPublishContentTitle, @NonNull TextView tvTags,
      @NonNull AppCompatTextView tvTagsAdd, @NonNull TextView tvTitleCount,
      @NonNull TextView tvToys, @NonNull AppCompatTextView tvToysAdd) {
    this.rootLayout = rootView;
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
    this.chooseCircleIcon = ivIsChooseCircle;
    this.tipsIcon = ivTips;
    this.selectPhotoList = rvSelectPhoto;
    this.toyList = rvToyList;
    this.tagTitleContainer = tagTitleContainer;
    this.titleBar = titleBar;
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
    return rootLayout;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root gets no LayoutParams from a
   * parent and is left detached for the caller to place.
   */
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own root rather than
    // the parent; a non-null parent is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_dynamic_publish, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built even when the root was attached, so getRoot still returns the layout
    // root, not the parent.
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each required ID in turn and either returns a complete binding
   * or throws on the first ID that has no view.
   */
  @NonNull
  public static ActivityDynamicPublishBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so after a failed lookup the code below can name exactly
    // which view was absent.
    int id;
    // Labeled block: any break skips the return at its end and falls through to the throw, so one
    // exit path serves all 25 checks.
    missingId: {
      // The lookup order decides which ID gets reported; if both cl_tags_container and tv_toys_add
      // were missing, only cl_tags_container would be named.
      id = R.id.cl_tags_container;
      ConstraintLayout clTagsContainer = rootView.findViewById(R.id.cl_tags_container);
      if (clTagsContainer == null) {
        break missingId;
      }

      id = R.id.cl_top_container;
      ConstraintLayout clTopContainer = rootView.findViewById(R.id.cl_top_container);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.cl_toys_container;
      ConstraintLayout clToysContainer = rootView.findViewById(R.id.cl_toys_container);
      if (clToysContainer == null) {
        break missingId;
      }

      id = R.id.cl_toys_container_inner;
      ConstraintLayout clToysContainerInner = rootView.findViewById(R.id.cl_toys_container_inner);
      if (clToysContainerInner == null) {
        break missingId;
      }

      id = R.id.cl_toys_container_inner_circle;
      ConstraintLayout clToysContainerInnerCircle = rootView.findViewById(R.id.cl_toys_container_inner_circle);
      if (clToysContainerInnerCircle == null) {
        break missingId;
      }

      id = R.id.cl_warn_container;
      ConstraintLayout clWarnContainer = rootView.findViewById(R.id.cl_warn_container);
      if (clWarnContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_content_title;
      AppCompatEditText etContentTitle = rootView.findViewById(R.id.et_content_title);
      if (etContentTitle == null) {
        break missingId;
      }

      id = R.id.flow_tags;
      ChipGroup flowTags = rootView.findViewById(R.id.flow_tags);
      if (flowTags == null) {
        break missingId;
      }

      id = R.id.iv_is_choose_circle;
      ImageView ivIsChooseCircle = rootView.findViewById(R.id.iv_is_choose_circle);
      if (ivIsChooseCircle == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = rootView.findViewById(R.id.iv_tips);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rv_select_photo;
      RecyclerView rvSelectPhoto = rootView.findViewById(R.id.rv_select_photo);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.rv_toy_list;
      RecyclerView rvToyList = rootView.findViewById(R.id.rv_toy_list);
      if (rvToyList == null) {
        break missingId;
      }

      id = R.id.tag_title_container;
      ConstraintLayout tagTitleContainer = rootView.findViewById(R.id.tag_title_container);
      if (tagTitleContainer == null) {
        break missingId;
      }

      // The title_bar view is first checked for existence here, and only then are its own children
      // resolved by the nested bind.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind performs its own lookups on the title bar's subtree and can throw for its
      // own missing children before any later ID here is checked.
      ActivityCommonTitleBarBinding binding_titleBar = ActivityCommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(R.id.tv_circle);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_choose;
      AppCompatTextView tvCircleChoose = rootView.findViewById(R.id.tv_circle_choose);
      if (tvCircleChoose == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = rootView.findViewById(R.id.tv_content_count);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      AppCompatTextView tvInputTip = rootView.findViewById(R.id.tv_input_tip);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      AppCompatTextView tvLookDetail = rootView.findViewById(R.id.tv_look_detail);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_publish_content;
      AppCompatTextView tvPublishContent = rootView.findViewById(R.id.tv_publish_content);
      if (tvPublishContent == null) {
        break missingId;
      }

      id = R.id.tv_publish_content_title;
      AppCompatTextView tvPublishContentTitle = rootView.findViewById(R.id.tv_publish_content_title);
      if (tvPublishContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(R.id.tv_tags);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_tags_add;
      AppCompatTextView tvTagsAdd = rootView.findViewById(R.id.tv_tags_add);
      if (tvTagsAdd == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = rootView.findViewById(R.id.tv_title_count);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_toys;
      TextView tvToys = rootView.findViewById(R.id.tv_toys);
      if (tvToys == null) {
        break missingId;
      }

      id = R.id.tv_toys_add;
      AppCompatTextView tvToysAdd = rootView.findViewById(R.id.tv_toys_add);
      if (tvToysAdd == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast of rootView is what requires the
      // layout root to be a ConstraintLayout.
      return new ActivityDynamicPublishBinding((ConstraintLayout) rootView, clTagsContainer,
          clTopContainer, clToysContainer, clToysContainerInner, clToysContainerInnerCircle,
          clWarnContainer, divider, etContent, etContentTitle, flowTags, ivIsChooseCircle, ivTips,
          rvSelectPhoto, rvToyList, tagTitleContainer, binding_titleBar, tvCircle, tvCircleChoose,
          tvContentCount, tvInputTip, tvLookDetail, tvPublishContent, tvPublishContentTitle, tvTags,
          tvTagsAdd, tvTitleCount, tvToys, tvToysAdd);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, for example
    // com.valrora.easytoys:id/tv_toys_add, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
