/*
 * Gives typed access to the views of the item_content_detail_comment layout so callers do not have
 * to look them up again. Either inflate overload builds the layout and passes its root to bind.
 * bind finds nine child views by id and hands them, with the root, to the private constructor, so
 * a binding exists only once every one of them was found. All fields are final, so a binding stays
 * tied to the view tree it was built from.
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

public final class ItemContentDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id ic_comment_user_avatar, so the field name and the layout id differ.
   */
  @NonNull
  public final ShapeableImageView commentUserAvatar;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final View point;

  @NonNull
  public final View pointCheckingStatus;

  @NonNull
  public final AppCompatTextView tvCheckingStatus;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  /**
   * Its type is the app's HorizontalCommentLikeView, not a text view, so it cannot be treated as
   * one.
   */
  @NonNull
  public final HorizontalCommentLikeView tvCommentLikeCount;

  @NonNull
  public final AppCompatTextView tvCommentTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemContentDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icCommentUserAvatar, @NonNull ShapeableImageView ivImage,
      @NonNull View point, @NonNull View pointCheckingStatus, @NonNull AppCompatTextView tvCheckingStatus,
      @NonNull AppCompatTextView tvCommentContent,
      @NonNull HorizontalCommentLikeView tvCommentLikeCount, @NonNull AppCompatTextView tvCommentTime,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.commentUserAvatar = icCommentUserAvatar;
    this.ivImage = ivImage;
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
  public static ItemContentDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. Attaching
    // is done separately below, so bind always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_content_detail_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentDetailCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was missing, and
    // the lookups stop at the first failure. For example, if tv_comment_time is absent, the first
    // seven lookups succeed, the eighth returns null, and id still holds R.id.tv_comment_time when
    // the block exits.
    missingId: {
      id = R.id.ic_comment_user_avatar;
      ShapeableImageView icCommentUserAvatar = rootView.findViewById(id);
      if (icCommentUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      // This line runs only when all nine lookups found a view. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemContentDetailCommentBinding((ConstraintLayout) rootView, icCommentUserAvatar,
          ivImage, point, pointCheckingStatus, tvCheckingStatus, tvCommentContent,
          tvCommentLikeCount, tvCommentTime, tvUserName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
