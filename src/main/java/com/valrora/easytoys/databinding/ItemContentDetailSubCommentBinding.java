/*
 * Gives typed access to the item_content_detail_sub_comment layout. Its fields match the comment
 * item binding in this package except that there is no ivImage, so it binds eight child views
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which finds each child by
 * id in a fixed order and throws a NullPointerException with the first missing id's name. The
 * constructor runs only after every lookup has succeeded.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.HorizontalCommentLikeView;

public final class ItemContentDetailSubCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id ic_comment_user_avatar, so the field and constructor parameter names do
   * not match.
   */
  @NonNull
  public final ShapeableImageView commentUserAvatar;

  @NonNull
  public final View point;

  @NonNull
  public final View pointCheckingStatus;

  @NonNull
  public final AppCompatTextView tvCheckingStatus;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  /**
   * Its type is the app's HorizontalCommentLikeView, not a text view, so its tv prefix does not
   * describe its type.
   */
  @NonNull
  public final HorizontalCommentLikeView tvCommentLikeCount;

  @NonNull
  public final AppCompatTextView tvCommentTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemContentDetailSubCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icCommentUserAvatar, @NonNull View point,
      @NonNull View pointCheckingStatus, @NonNull AppCompatTextView tvCheckingStatus,
      @NonNull AppCompatTextView tvCommentContent,
      @NonNull HorizontalCommentLikeView tvCommentLikeCount, @NonNull AppCompatTextView tvCommentTime,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.commentUserAvatar = icCommentUserAvatar;
    this.point = point;
    this.pointCheckingStatus = pointCheckingStatus;
    this.tvCheckingStatus = tvCheckingStatus;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.tvCommentTime = tvCommentTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentDetailSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDetailSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root and not the parent,
    // which is what bind needs. The parent, if present, only provides layout params.
    View root = inflater.inflate(R.layout.item_content_detail_sub_comment, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentDetailSubCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id first, so after a break id names the view that was missing. For
    // example, if point_checking_status is missing, the avatar and point lookups succeed, the
    // third returns null, and id holds R.id.point_checking_status.
    missingId: {
      id = R.id.ic_comment_user_avatar;
      ShapeableImageView icCommentUserAvatar = rootView.findViewById(id);
      if (icCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.point;
      View point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point_checking_status;
      View pointCheckingStatus = rootView.findViewById(id);
      if (pointCheckingStatus == null) {
        break missingId;
      }

      id = R.id.tv_checking_status;
      AppCompatTextView tvCheckingStatus = rootView.findViewById(id);
      if (tvCheckingStatus == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      AppCompatTextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_like_count;
      HorizontalCommentLikeView tvCommentLikeCount = rootView.findViewById(id);
      if (tvCommentLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      AppCompatTextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This line runs only when all eight lookups found a view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemContentDetailSubCommentBinding((ConstraintLayout) rootView, icCommentUserAvatar,
          point, pointCheckingStatus, tvCheckingStatus, tvCommentContent, tvCommentLikeCount,
          tvCommentTime, tvUserName);
    }
    // getResourceName turns the id into its package:type/entry name so the failure message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
