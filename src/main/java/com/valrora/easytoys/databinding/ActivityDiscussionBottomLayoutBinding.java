/*
 * Wraps the views of the discussion bottom bar layout, which is merged into a parent the caller
 * supplies rather than inflated as a tree of its own. inflate adds the layout's children to that
 * parent and then calls bind on the same parent, so every lookup searches the parent's subtree.
 * bind resolves each view by ID in a fixed order. It either returns a binding that holds all of
 * them or throws naming the first ID not found.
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

import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.DiscussionLikeStatusView;

import java.util.Objects;

public final class ActivityDiscussionBottomLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given, which after inflate is the caller's parent ViewGroup
   * rather than a view created by this layout; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout btmContainer;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ConstraintLayout commentCount;

  @NonNull
  public final ConstraintLayout shareCount;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final AppCompatImageView commentEditIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final DiscussionLikeStatusView likeCountView;

  @NonNull
  public final AppCompatTextView shareCountText;

  private ActivityDiscussionBottomLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBtmContainer, @NonNull ConstraintLayout clCommentContainer,
      @NonNull ConstraintLayout clCommentCount, @NonNull ConstraintLayout clShareCount,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivCommentEdit,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatTextView tvCommentCount,
      @NonNull DiscussionLikeStatusView tvLikeCount, @NonNull AppCompatTextView tvShareCount) {
    this.rootView = rootView;
    this.btmContainer = clBtmContainer;
    this.commentContainer = clCommentContainer;
    this.commentCount = clCommentCount;
    this.shareCount = clShareCount;
    this.commentIcon = ivComment;
    this.commentEditIcon = ivCommentEdit;
    this.shareIcon = ivShare;
    this.commentCountText = tvCommentCount;
    this.likeCountView = tvLikeCount;
    this.shareCountText = tvShareCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout has no root of its own to return, so without a parent there
    // is nothing to inflate into or search; the exception message is just the word parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent at once, so the parent gains these
    // children before bind runs and keeps them even if bind then throws.
    inflater.inflate(R.layout.activity_discussion_bottom_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityDiscussionBottomLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so the code after the block can report
    // exactly which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and the block ends in
    // a return, so control reaches the throw only on failure. Lookups run in declaration order:
    // with both iv_share and tv_share_count absent, the error names iv_share.
    missingId: {
      id = R.id.cl_btm_container;
      ConstraintLayout clBtmContainer = rootView.findViewById(id);
      if (clBtmContainer == null) {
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

      id = R.id.tv_comment_count;
      AppCompatTextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      // The generic findViewById casts to the declared type, so a view with this ID that is not a
      // DiscussionLikeStatusView fails here with ClassCastException instead of the missing-ID
      // error.
      DiscussionLikeStatusView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      AppCompatTextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      return new ActivityDiscussionBottomLayoutBinding(rootView, clBtmContainer, clCommentContainer,
          clCommentCount, clShareCount, ivComment, ivCommentEdit, ivShare, tvCommentCount,
          tvLikeCount, tvShareCount);
    }
    // Turns the failing numeric ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
