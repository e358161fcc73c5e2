/*
 * Binds the bottom bar's counters, icons and containers inside an existing parent. inflate adds
 * the layout's views straight into that parent, and bind then searches it for thirteen required
 * children. The parent itself becomes the binding root, so getRoot returns the caller's container
 * rather than a view created from this layout. Lookups stop at the first missing ID and throw, so
 * a returned binding has every field set.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.VerticalLikeStatusView;

public final class ActivityContentBottomLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind searched. After inflate, that is the parent passed in.
   */
  @NonNull
  private final View rootView;

  /**
   * This view comes from ID cl_btm_container, not from an ID matching the field name, so search
   * the layout for that ID.
   */
  @NonNull
  public final ConstraintLayout btmContainer;

  @NonNull
  public final ConstraintLayout clCollectCount;

  @NonNull
  public final ConstraintLayout clCommentContainer;

  @NonNull
  public final ConstraintLayout clCommentCount;

  @NonNull
  public final ConstraintLayout clShareCount;

  /**
   * The collect status is a LottieAnimationView, unlike the other icons, which are
   * AppCompatImageView.
   */
  @NonNull
  public final LottieAnimationView ivCollectStatus;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivCommentEdit;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView tvCollectCount;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  /**
   * Despite its tv prefix, this is a VerticalLikeStatusView, not a text view. The view with ID
   * tv_like_count must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalLikeStatusView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvShareCount;

  private ActivityContentBottomLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout btmContainer, @NonNull ConstraintLayout clCollectCount,
      @NonNull ConstraintLayout clCommentContainer, @NonNull ConstraintLayout clCommentCount,
      @NonNull ConstraintLayout clShareCount, @NonNull LottieAnimationView ivCollectStatus,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivCommentEdit,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatTextView tvCollectCount,
      @NonNull AppCompatTextView tvCommentCount, @NonNull VerticalLikeStatusView tvLikeCount,
      @NonNull AppCompatTextView tvShareCount) {
    this.rootView = rootView;
    this.btmContainer = btmContainer;
    this.clCollectCount = clCollectCount;
    this.clCommentContainer = clCommentContainer;
    this.clCommentCount = clCommentCount;
    this.clShareCount = clShareCount;
    this.ivCollectStatus = ivCollectStatus;
    this.ivComment = ivComment;
    this.ivCommentEdit = ivCommentEdit;
    this.ivShare = ivShare;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvShareCount = tvShareCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This binding has no standalone root: its views are inflated into parent, and parent becomes
    // the root. A null parent fails here with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches at once, so no addView step
    // follows. Calling it twice on one parent adds a second copy of the views.
    inflater.inflate(R.layout.activity_content_bottom_layout, parent);
    // inflate returns parent here, so bind searches the parent's whole subtree, including any
    // views it held before.
    return bind(parent);
  }

  @NonNull
  public static ActivityContentBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of name. If several are missing, only the earliest
      // is reported: with cl_share_count and tv_share_count both absent, the message names
      // cl_share_count.
      id = R.id.cl_btm_container;
      ConstraintLayout btmContainer = rootView.findViewById(id);
      if (btmContainer == null) {
        break missingId;
      }

      id = R.id.cl_collect_count;
      ConstraintLayout clCollectCount = rootView.findViewById(id);
      if (clCollectCount == null) {
        break missingId;
      }

      id = R.id.cl_comment_container;
      ConstraintLayout clCommentContainer = rootView.findViewById(id);
      if (clCommentContainer == null) {
        break missingId;
      }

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

      id = R.id.iv_collect_status;
      LottieAnimationView ivCollectStatus = rootView.findViewById(id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_edit;
      AppCompatImageView ivCommentEdit = rootView.findViewById(id);
      if (ivCommentEdit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      AppCompatTextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      VerticalLikeStatusView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      AppCompatTextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      return new ActivityContentBottomLayoutBinding(rootView, btmContainer, clCollectCount,
          clCommentContainer, clCommentCount, clShareCount, ivCollectStatus, ivComment,
          ivCommentEdit, ivShare, tvCollectCount, tvCommentCount, tvLikeCount, tvShareCount);
    }
    // Turns the failing ID into its full name, e.g. "com.valrora.easytoys:id/iv_share", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
