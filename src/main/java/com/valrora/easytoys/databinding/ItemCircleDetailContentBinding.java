/*
 * Binds the views of the item_circle_detail_content layout to typed final fields, so callers reach
 * the user info block, avatar, product image, video marker, like status and texts without repeated
 * lookups; the layout root must be a CardView. Callers either inflate the layout through one of
 * the two inflate methods or hand an already inflated root to bind. Both paths end in bind, which
 * looks up all nine child views and builds the instance through the private constructor. A missing
 * child view stops the lookup with a NullPointerException naming the absent ID, so a returned
 * binding has every field set.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.HorizontalLikeSmallStatusView;

public final class ItemCircleDetailContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed CardView because bind casts the
   * layout root to that class before storing it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final View divider;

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
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView shareFromText;

  private ItemCircleDetailContentBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clUserInfoContainer, @NonNull View divider,
      @NonNull AvatarView ivHead, @NonNull ImageView ivIsVideo, @NonNull ImageView ivProduct,
      @NonNull HorizontalLikeSmallStatusView likeStatus, @NonNull TextView tvComments,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvShareFrom) {
    this.rootView = rootView;
    this.userInfoContainer = clUserInfoContainer;
    this.divider = divider;
    this.headAvatar = ivHead;
    this.videoIcon = ivIsVideo;
    this.productImage = ivProduct;
    this.likeStatus = likeStatus;
    this.commentsText = tvComments;
    this.nameText = tvName;
    this.shareFromText = tvShareFrom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive the root's layout
    // params from it while attaching stays explicit below. When attachToParent is true the parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_circle_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDetailContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup breaks out of this block on null, and the return inside runs only when all nine
    // succeed, so the code after the block is reached only on failure.
    missingId: {
      id = R.id.cl_user_info_container;
      ConstraintLayout clUserInfoContainer = rootView.findViewById(id);
      if (clUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_from;
      AppCompatTextView tvShareFrom = rootView.findViewById(id);
      if (tvShareFrom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root class raises
      // ClassCastException here.
      return new ItemCircleDetailContentBinding((CardView) rootView, clUserInfoContainer, divider,
          ivHead, ivIsVideo, ivProduct, likeStatus, tvComments, tvName, tvShareFrom);
    }
    // For example, if the layout lacks the divider, id equals R.id.divider at the break, and the
    // message ends with that resource's full name as getResourceName returns it, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
