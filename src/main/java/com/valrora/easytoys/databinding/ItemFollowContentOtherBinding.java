/*
 * Gives typed access to the text, chip group, image and count views of a content layout whose root
 * is a ConstraintLayout. Two nested ConstraintLayouts, a ChipGroup, two image views, four text
 * views and one HorizontalLikeStatusView are resolved. inflate creates the layout and routes it
 * through bind. bind resolves all ten children by id before building the holder, so a returned
 * holder has every field set. The holder's fields are final and point into the single tree passed
 * to bind, so rebinding a different view needs a new holder.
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

public final class ItemFollowContentOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentCount;

  @NonNull
  public final ConstraintLayout clShareCount;

  @NonNull
  public final ChipGroup flowTopics;

  @NonNull
  public final AppCompatImageView ivLikeStatus;

  @NonNull
  public final AppCompatImageView ivShareStatus;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvContentDesc;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvShareCount;

  @NonNull
  public final HorizontalLikeStatusView tvThumbUpCount;

  private ItemFollowContentOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentCount, @NonNull ConstraintLayout clShareCount,
      @NonNull ChipGroup flowTopics, @NonNull AppCompatImageView ivLikeStatus,
      @NonNull AppCompatImageView ivShareStatus, @NonNull AppCompatTextView tvCommentCount,
      @NonNull AppCompatTextView tvContentDesc, @NonNull AppCompatTextView tvContentTitle,
      @NonNull AppCompatTextView tvShareCount, @NonNull HorizontalLikeStatusView tvThumbUpCount) {
    this.rootView = rootView;
    this.clCommentCount = clCommentCount;
    this.clShareCount = clShareCount;
    this.flowTopics = flowTopics;
    this.ivLikeStatus = ivLikeStatus;
    this.ivShareStatus = ivShareStatus;
    this.tvCommentCount = tvCommentCount;
    this.tvContentDesc = tvContentDesc;
    this.tvContentTitle = tvContentTitle;
    this.tvShareCount = tvShareCount;
    this.tvThumbUpCount = tvThumbUpCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowContentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowContentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false gives the root layout params matching the parent's type
    // without attaching it. The addView below attaches only on request, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_follow_content_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowContentOtherBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order cl_comment_count, cl_share_count, flow_topics, iv_like_status,
    // iv_share_status, tv_comment_count, tv_content_desc, tv_content_title, tv_share_count,
    // tv_thumb_up_count. id is assigned before each one, so a break leaves it at the first absent
    // view. For example, if flow_topics and tv_share_count are both missing, only flow_topics is
    // reported.
    missingId: {
      id = R.id.cl_comment_count;
      ConstraintLayout clCommentCount = rootView.findViewById(id);
      if (clCommentCount == null) {
        break missingId;
      }

      id = R.id.cl_share_count;
      ConstraintLayout clShareCount = rootView.findViewById(id);
      if (clShareCount == null) {
        break missingId;
      }

      id = R.id.flow_topics;
      // findViewById is generic, so each result is cast to the declared type on assignment. A view
      // with this id but not a ChipGroup throws ClassCastException here rather than being reported
      // as missing.
      ChipGroup flowTopics = rootView.findViewById(id);
      if (flowTopics == null) {
        break missingId;
      }

      id = R.id.iv_like_status;
      AppCompatImageView ivLikeStatus = rootView.findViewById(id);
      if (ivLikeStatus == null) {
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

      id = R.id.tv_share_count;
      AppCompatTextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_thumb_up_count;
      // This view is declared as HorizontalLikeStatusView, so the layout must use that class for
      // this id even though the field name begins with tv.
      HorizontalLikeStatusView tvThumbUpCount = rootView.findViewById(id);
      if (tvThumbUpCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is then cast to ConstraintLayout,
      // which throws ClassCastException for other root types.
      return new ItemFollowContentOtherBinding((ConstraintLayout) rootView, clCommentCount,
          clShareCount, flowTopics, ivLikeStatus, ivShareStatus, tvCommentCount, tvContentDesc,
          tvContentTitle, tvShareCount, tvThumbUpCount);
    }
    // The missing view's full resource name is resolved from the last id tried and appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
