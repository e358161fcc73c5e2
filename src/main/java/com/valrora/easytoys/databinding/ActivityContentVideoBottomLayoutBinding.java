/*
 * Collects the views of the video content bottom bar into one object with typed public fields:
 * containers for the collect, comment and share counts, a Lottie collect icon, comment and share
 * icons, the count texts and a vertical like status view. inflate places the layout inside a
 * caller-supplied parent and hands that parent to bind, which finds each of the thirteen views by
 * ID in a fixed order. Construction happens only after all lookups succeed; the first missing ID
 * stops the search and is reported by name in a NullPointerException.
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

import java.util.Objects;

public final class ActivityContentVideoBottomLayoutBinding implements ViewBinding {
  /**
   * When created through inflate this is the parent container rather than a view from the layout,
   * because bind is called on the parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Filled from the view whose ID is cl_btm_container; the field name drops the cl prefix that the
   * ID and the constructor parameter carry.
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

  @NonNull
  public final VerticalLikeStatusView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvShareCount;

  private ActivityContentVideoBottomLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBtmContainer, @NonNull ConstraintLayout clCollectCount,
      @NonNull ConstraintLayout clCommentContainer, @NonNull ConstraintLayout clCommentCount,
      @NonNull ConstraintLayout clShareCount, @NonNull LottieAnimationView ivCollectStatus,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivCommentEdit,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatTextView tvCollectCount,
      @NonNull AppCompatTextView tvCommentCount, @NonNull VerticalLikeStatusView tvLikeCount,
      @NonNull AppCompatTextView tvShareCount) {
    this.rootView = rootView;
    this.btmContainer = clBtmContainer;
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
  public static ActivityContentVideoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message parent before any inflation,
    // since the views must be added somewhere to be found afterwards.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this two-argument inflate attaches the new views to it.
    inflater.inflate(R.layout.activity_content_video_bottom_layout, parent);
    // bind receives the parent, so every lookup searches the whole parent subtree, not only the
    // views just added.
    return bind(parent);
  }

  @NonNull
  public static ActivityContentVideoBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for all thirteen failure checks; id is updated before
    // each lookup, so it names the view being sought whenever a break happens.
    missingId: {
      id = R.id.cl_btm_container;
      ConstraintLayout clBtmContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clBtmContainer == null) {
        break missingId;
      }

      id = R.id.cl_collect_count;
      ConstraintLayout clCollectCount = (ConstraintLayout) rootView.findViewById(id);
      if (clCollectCount == null) {
        break missingId;
      }

      id = R.id.cl_comment_container;
      ConstraintLayout clCommentContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clCommentContainer == null) {
        break missingId;
      }

      id = R.id.cl_comment_count;
      ConstraintLayout clCommentCount = (ConstraintLayout) rootView.findViewById(id);
      if (clCommentCount == null) {
        break missingId;
      }

      id = R.id.cl_share_count;
      ConstraintLayout clShareCount = (ConstraintLayout) rootView.findViewById(id);
      if (clShareCount == null) {
        break missingId;
      }

      id = R.id.iv_collect_status;
      // The collect status view is cast to LottieAnimationView, so the layout must declare that
      // type or a subclass under this ID, otherwise the cast throws ClassCastException.
      LottieAnimationView ivCollectStatus = (LottieAnimationView) rootView.findViewById(id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = (AppCompatImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_edit;
      AppCompatImageView ivCommentEdit = (AppCompatImageView) rootView.findViewById(id);
      if (ivCommentEdit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      AppCompatTextView tvCollectCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      // The like count ID is read as a VerticalLikeStatusView rather than a text view, and the
      // field keeps the tv prefix of the ID.
      VerticalLikeStatusView tvLikeCount = (VerticalLikeStatusView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      AppCompatTextView tvShareCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since many
      // neighbouring parameters share a type and a swap would still compile while storing views in
      // the wrong fields.
      return new ActivityContentVideoBottomLayoutBinding(rootView, clBtmContainer, clCollectCount,
          clCommentContainer, clCommentCount, clShareCount, ivCollectStatus, ivComment,
          ivCommentEdit, ivShare, tvCollectCount, tvCommentCount, tvLikeCount, tvShareCount);
    }
    // Example: if iv_share is absent, id still holds R.id.iv_share and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
