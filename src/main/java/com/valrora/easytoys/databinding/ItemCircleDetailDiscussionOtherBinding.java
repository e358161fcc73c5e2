/*
 * Binds the ten child views of the item_circle_detail_discussion_other layout to public final
 * fields. The layout has a ConstraintLayout root holding comment count, share count and manage
 * containers with their icons and texts, plus a like count view. Both inflate overloads create the
 * view hierarchy and pass it to bind, and bind can also be called on its own for a root inflated
 * elsewhere. bind resolves each ID in a fixed order and either returns a fully populated instance
 * or throws a NullPointerException naming the first ID it could not find.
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

import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.DiscussionLikeHorizontalStatusView;

public final class ItemCircleDetailDiscussionOtherBinding implements ViewBinding {
  /**
   * The layout root, typed ConstraintLayout because bind casts the inflated view to that class
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentCountContainer;

  @NonNull
  public final ConstraintLayout manageContainer;

  @NonNull
  public final ConstraintLayout shareCountContainer;

  @NonNull
  public final AppCompatImageView likeStatusIcon;

  @NonNull
  public final AppCompatImageView manageIcon;

  @NonNull
  public final AppCompatImageView shareStatusIcon;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final AppCompatTextView manageText;

  @NonNull
  public final AppCompatTextView shareCountText;

  /**
   * bind assigns the lookup result to this custom view type, so the layout element with
   * R.id.tv_thumb_up_count must be that class or a subclass; otherwise the implicit cast in
   * findViewById fails with ClassCastException.
   */
  @NonNull
  public final DiscussionLikeHorizontalStatusView thumbUpCountView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemCircleDetailDiscussionOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentCount, @NonNull ConstraintLayout clManage,
      @NonNull ConstraintLayout clShareCount, @NonNull AppCompatImageView ivLikeStatus,
      @NonNull AppCompatImageView ivManage, @NonNull AppCompatImageView ivShareStatus,
      @NonNull AppCompatTextView tvCommentCount, @NonNull AppCompatTextView tvManage,
      @NonNull AppCompatTextView tvShareCount,
      @NonNull DiscussionLikeHorizontalStatusView tvThumbUpCount) {
    this.rootView = rootView;
    this.commentCountContainer = clCommentCount;
    this.manageContainer = clManage;
    this.shareCountContainer = clShareCount;
    this.likeStatusIcon = ivLikeStatus;
    this.manageIcon = ivManage;
    this.shareStatusIcon = ivShareStatus;
    this.commentCountText = tvCommentCount;
    this.manageText = tvManage;
    this.shareCountText = tvShareCount;
    this.thumbUpCountView = tvThumbUpCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDetailDiscussionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDetailDiscussionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still lets the parent generate the root's
    // layout params. Attaching is then done explicitly and only when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_detail_discussion_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDetailDiscussionOtherBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view one shared error path, because a break leaves id
    // set to the lookup that failed.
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

      // Last of the ten lookups; reaching the return below means all ten views were found.
      id = R.id.tv_thumb_up_count;
      DiscussionLikeHorizontalStatusView tvThumbUpCount = rootView.findViewById(id);
      if (tvThumbUpCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCircleDetailDiscussionOtherBinding((ConstraintLayout) rootView, clCommentCount,
          clManage, clShareCount, ivLikeStatus, ivManage, ivShareStatus, tvCommentCount, tvManage,
          tvShareCount, tvThumbUpCount);
    }
    // If, say, iv_manage is absent, the lookups for cl_comment_count, cl_manage, cl_share_count
    // and iv_like_status succeed. The break then happens with id equal to R.id.iv_manage, and that
    // resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
