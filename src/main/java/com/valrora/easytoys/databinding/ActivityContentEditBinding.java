/*
 * Binds the content editing screen. inflate builds the tree, and bind looks up twenty-eight
 * required views under the LinearLayoutCompat root, wrapping the title bar in its own nested
 * binding. Lookups run in alphabetical order of ID name and share one id variable. The first
 * lookup that returns null ends the block, and its ID is the one named in the
 * NullPointerException. A binding is constructed only after every lookup has succeeded, so all its
 * final public fields are set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.google.android.material.chip.ChipGroup;
import com.valrora.easytoys.R;

public final class ActivityContentEditBinding implements ViewBinding {
  /**
   * bind casts the searched view to LinearLayoutCompat, so the layout's top element must be that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTagsContainer;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final ConstraintLayout clToysContainer;

  @NonNull
  public final ConstraintLayout clToysContainerInner;

  @NonNull
  public final ConstraintLayout clToysContainerInnerCircle;

  @NonNull
  public final ConstraintLayout clWarnContainer;

  /**
   * Typed as a plain View, so any widget with ID divider passes the lookup without a cast failure.
   */
  @NonNull
  public final View divider;

  /**
   * etContent and etContentTitle are AppCompatEditText, so their getText returns an Editable that
   * reflects live edits.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etContentTitle;

  @NonNull
  public final ChipGroup flowTags;

  @NonNull
  public final ImageView ivIsChooseCircle;

  /**
   * The binding only holds this MultipleStatusView; it never switches the view's states.
   */
  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  @NonNull
  public final RecyclerView rvToyList;

  @NonNull
  public final ConstraintLayout tagTitleContainer;

  /**
   * Unlike the other fields, this is a nested binding, not a view. Its own children are reached
   * through titleBar's fields.
   */
  @NonNull
  public final ActivityCommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final AppCompatTextView tvCircleChoose;

  /**
   * tvContentCount, tvTitleCount, tvCircle, tvTags and tvToys are plain TextView, while the other
   * labels are AppCompatTextView. Each typed local in bind must match the class in the layout, or
   * a ClassCastException is thrown.
   */
  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final AppCompatTextView tvInputTip;

  @NonNull
  public final AppCompatTextView tvLookDetail;

  @NonNull
  public final AppCompatTextView tvPublishContent;

  @NonNull
  public final AppCompatTextView tvPublishContentTitle;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final AppCompatTextView tvTagsAdd;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvToys;

  @NonNull
  public final AppCompatTextView tvToysAdd;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null.
   */
  private ActivityContentEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTagsContainer, @NonNull ConstraintLayout clTopContainer,
      @NonNull ConstraintLayout clToysContainer, @NonNull ConstraintLayout clToysContainerInner,
      @NonNull ConstraintLayout clToysContainerInnerCircle,
      @NonNull ConstraintLayout clWarnContainer, @NonNull View divider,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etContentTitle,
      @NonNull ChipGroup flowTags, @NonNull ImageView ivIsChooseCircle,
      @NonNull MultipleStatusView multiStatusView, @NonNull RecyclerView rvSelectPhoto,
      @NonNull RecyclerView rvToyList, @NonNull ConstraintLayout tagTitleContainer,
      @NonNull ActivityCommonTitleBarBinding titleBar, @NonNull TextView tvCircle,
      @NonNull AppCompatTextView tvCircleChoose, @NonNull TextView tvContentCount,
      @NonNull AppCompatTextView tvInputTip, @NonNull AppCompatTextView tvLookDetail,
      @NonNull AppCompatTextView tvPublishContent,
      @NonNull AppCompatTextView tvPublishContentTitle, @NonNull TextView tvTags,
      @NonNull AppCompatTextView tvTagsAdd, @NonNull TextView tvTitleCount,
      @NonNull TextView tvToys, @NonNull AppCompatTextView tvToysAdd) {
    this.rootView = rootView;
    this.clTagsContainer = clTagsContainer;
    this.clTopContainer = clTopContainer;
    this.clToysContainer = clToysContainer;
    this.clToysContainerInner = clToysContainerInner;
    this.clToysContainerInnerCircle = clToysContainerInnerCircle;
    this.clWarnContainer = clWarnContainer;
    this.divider = divider;
    this.etContent = etContent;
    this.etContentTitle = etContentTitle;
    this.flowTags = flowTags;
    this.ivIsChooseCircle = ivIsChooseCircle;
    this.multiStatusView = multiStatusView;
    this.rvSelectPhoto = rvSelectPhoto;
    this.rvToyList = rvToyList;
    this.tagTitleContainer = tagTitleContainer;
    this.titleBar = titleBar;
    this.tvCircle = tvCircle;
    this.tvCircleChoose = tvCircleChoose;
    this.tvContentCount = tvContentCount;
    this.tvInputTip = tvInputTip;
    this.tvLookDetail = tvLookDetail;
    this.tvPublishContent = tvPublishContent;
    this.tvPublishContentTitle = tvPublishContentTitle;
    this.tvTags = tvTags;
    this.tvTagsAdd = tvTagsAdd;
    this.tvTitleCount = tvTitleCount;
    this.tvToys = tvToys;
    this.tvToysAdd = tvToysAdd;
  }

  /**
   * Returns LinearLayoutCompat rather than View, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params; the addView below does the attach. That addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, so lookups cover only this layout's own subtree.
    return bind(root);
  }

  @NonNull
  public static ActivityContentEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Worked case: if both et_content and tv_toys are missing, id holds R.id.et_content when the
      // block breaks. The message names et_content, and tv_toys is never checked.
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

      id = R.id.iv_is_choose_circle;
      ImageView ivIsChooseCircle = rootView.findViewById(id);
      if (ivIsChooseCircle == null) {
        break missingId;
      }

      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      id = R.id.rv_select_photo;
      RecyclerView rvSelectPhoto = rootView.findViewById(id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.rv_toy_list;
      // rv_select_photo and rv_toy_list are two separate RecyclerViews. Each needs its own adapter
      // and layout manager before it shows items.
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
      // Fetched as a plain View, so any root type is accepted here. Only its presence is checked
      // before it is passed on.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining tv_ lookups, so anything this call throws
      // surfaces before a missing tv_ view would be reported. The field stores this wrapper, not
      // the View found above.
      ActivityCommonTitleBarBinding binding_titleBar = ActivityCommonTitleBarBinding.bind(titleBar);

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

      // The cast to LinearLayoutCompat runs only after all lookups succeed. A wrong root type
      // therefore throws ClassCastException even when every child is present.
      return new ActivityContentEditBinding((LinearLayoutCompat) rootView, clTagsContainer,
          clTopContainer, clToysContainer, clToysContainerInner, clToysContainerInnerCircle,
          clWarnContainer, divider, etContent, etContentTitle, flowTags, ivIsChooseCircle,
          multiStatusView, rvSelectPhoto, rvToyList, tagTitleContainer, binding_titleBar, tvCircle,
          tvCircleChoose, tvContentCount, tvInputTip, tvLookDetail, tvPublishContent,
          tvPublishContentTitle, tvTags, tvTagsAdd, tvTitleCount, tvToys, tvToysAdd);
    }
    // id still holds the ID that failed, e.g. "com.valrora.easytoys:id/tv_toys_add" once converted
    // to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
