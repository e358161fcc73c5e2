/*
 * Builds a holder for the thirteen child views of item_circle_content_other: three
 * ConstraintLayout containers, a ChipGroup, three AppCompatImageView, five AppCompatTextView and
 * one HorizontalLikeStatusView, under a ConstraintLayout root. Each inflate overload creates the
 * layout, adds it to a parent when attachToParent is true, and passes the root to bind. bind
 * searches every id in a fixed order and builds the instance only after all thirteen are found.
 * The first missing id stops it with a NullPointerException naming that id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.HorizontalLikeStatusView;

public final class ItemCircleContentOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentCount;

  @NonNull
  public final ConstraintLayout clManage;

  @NonNull
  public final ConstraintLayout clShareCount;

  /**
   * Only the ChipGroup itself is bound; any chips inside it have no fields here and are reached
   * through this view at run time.
   */
  @NonNull
  public final ChipGroup flowTopics;

  @NonNull
  public final AppCompatImageView ivLikeStatus;

  @NonNull
  public final AppCompatImageView ivManage;

  @NonNull
  public final AppCompatImageView ivShareStatus;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvContentDesc;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvManage;

  @NonNull
  public final AppCompatTextView tvShareCount;

  /**
   * Typed as HorizontalLikeStatusView, not a text view, so bind needs a view of that class at
   * tv_thumb_up_count or the assignment there throws ClassCastException.
   */
  @NonNull
  public final HorizontalLikeStatusView tvThumbUpCount;

  /**
   * Thirteen views follow the root by position, and five of them are AppCompatTextView, so swapped
   * arguments in bind would compile while binding the wrong views.
   */
  private ItemCircleContentOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentCount, @NonNull ConstraintLayout clManage,
      @NonNull ConstraintLayout clShareCount, @NonNull ChipGroup flowTopics,
      @NonNull AppCompatImageView ivLikeStatus, @NonNull AppCompatImageView ivManage,
      @NonNull AppCompatImageView ivShareStatus, @NonNull AppCompatTextView tvCommentCount,
      @NonNull AppCompatTextView tvContentDesc, @NonNull AppCompatTextView tvContentTitle,
      @NonNull AppCompatTextView tvManage, @NonNull AppCompatTextView tvShareCount,
      @NonNull HorizontalLikeStatusView tvThumbUpCount) {
    this.rootView = rootView;
    this.clCommentCount = clCommentCount;
    this.clManage = clManage;
    this.clShareCount = clShareCount;
    this.flowTopics = flowTopics;
    this.ivLikeStatus = ivLikeStatus;
    this.ivManage = ivManage;
    this.ivShareStatus = ivShareStatus;
    this.tvCommentCount = tvCommentCount;
    this.tvContentDesc = tvContentDesc;
    this.tvContentTitle = tvContentTitle;
    this.tvManage = tvManage;
    this.tvShareCount = tvShareCount;
    this.tvThumbUpCount = tvThumbUpCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleContentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleContentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_content_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleContentOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below. Example: if both cl_manage and tv_share_count are missing,
    // the break at cl_manage stops the search, so the message names cl_manage and the later ten
    // views are not searched.
    missingId: {
      id = R.id.cl_comment_count;
      ConstraintLayout clCommentCount = rootView.findViewById(id);
      if (clCommentCount == null) {
        break missingId;
      }

      id = R.id.cl_manage;
      ConstraintLayout clManage = rootView.findViewById(id);
      if (clManage == null) {
        break missingId;
      }

      id = R.id.cl_share_count;
      ConstraintLayout clShareCount = rootView.findViewById(id);
      if (clShareCount == null) {
        break missingId;
      }

      id = R.id.flow_topics;
      // findViewById casts to the declared type on assignment, so a non-ChipGroup view at
      // flow_topics throws ClassCastException instead of reaching the missing-id message.
      ChipGroup flowTopics = rootView.findViewById(id);
      if (flowTopics == null) {
        break missingId;
      }

      id = R.id.iv_like_status;
      AppCompatImageView ivLikeStatus = rootView.findViewById(id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.iv_manage;
      AppCompatImageView ivManage = rootView.findViewById(id);
      if (ivManage == null) {
        break missingId;
      }

      id = R.id.iv_share_status;
      AppCompatImageView ivShareStatus = rootView.findViewById(id);
      if (ivShareStatus == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      AppCompatTextView tvContentDesc = rootView.findViewById(id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      AppCompatTextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      AppCompatTextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      AppCompatTextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_thumb_up_count;
      HorizontalLikeStatusView tvThumbUpCount = rootView.findViewById(id);
      if (tvThumbUpCount == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; the three bound ConstraintLayout
      // fields are children found by id, distinct from the root.
      return new ItemCircleContentOtherBinding((ConstraintLayout) rootView, clCommentCount, clManage,
          clShareCount, flowTopics, ivLikeStatus, ivManage, ivShareStatus, tvCommentCount,
          tvContentDesc, tvContentTitle, tvManage, tvShareCount, tvThumbUpCount);
    }
    // id still holds the value assigned just before the failing lookup, which is why each
    // assignment comes before its findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
