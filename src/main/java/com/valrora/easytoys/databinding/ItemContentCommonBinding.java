/*
 * Binds the eight child views of the item_content_common layout to typed final fields: avatar,
 * product image, video marker, two like status widgets, and comment, detail and name texts, all
 * under a CardView root. Either inflate overload builds the hierarchy and hands it to bind, which
 * can also bind a root inflated elsewhere. bind walks the IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding has every field
 * set. A DiscussionLikeHorizontalSmallStatusView and a HorizontalLikeSmallStatusView are both
 * bound, each from its own ID.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.DiscussionLikeHorizontalSmallStatusView;
import com.valrora.easytoys.widget.HorizontalLikeSmallStatusView;

public final class ItemContentCommonBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the layout root to that class; exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found under R.id.discussion_like_status. It is separate from likeStatus below, which comes
   * from R.id.like_status and has a different class.
   */
  @NonNull
  public final DiscussionLikeHorizontalSmallStatusView discussionLikeStatus;

  @NonNull
  public final AvatarView headAvatar;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final HorizontalLikeSmallStatusView likeStatus;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private ItemContentCommonBinding(@NonNull CardView rootView,
      @NonNull DiscussionLikeHorizontalSmallStatusView discussionLikeStatus,
      @NonNull AvatarView ivHead, @NonNull ImageView ivIsVideo, @NonNull ImageView ivProduct,
      @NonNull HorizontalLikeSmallStatusView likeStatus, @NonNull TextView tvComments,
      @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.discussionLikeStatus = discussionLikeStatus;
    this.headAvatar = ivHead;
    this.videoIcon = ivIsVideo;
    this.productImage = ivProduct;
    this.likeStatus = likeStatus;
    this.commentsText = tvComments;
    this.detailText = tvDetail;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentCommonBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id naming that view, skipping the return and
    // falling through to the throw.
    missingId: {
      id = R.id.discussion_like_status;
      DiscussionLikeHorizontalSmallStatusView discussionLikeStatus = rootView.findViewById(id);
      if (discussionLikeStatus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AvatarView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = rootView.findViewById(id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.like_status;
      HorizontalLikeSmallStatusView likeStatus = rootView.findViewById(id);
      if (likeStatus == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Last lookup; if tv_detail were absent instead, the seven earlier lookups would succeed and
      // the failure message would name tv_detail.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout root is of another class.
      return new ItemContentCommonBinding((CardView) rootView, discussionLikeStatus, ivHead,
          ivIsVideo, ivProduct, likeStatus, tvComments, tvDetail, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
