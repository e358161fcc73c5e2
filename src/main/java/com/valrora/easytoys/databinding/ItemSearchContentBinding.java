/*
 * Binds the search-content card layout, whose root is a CardView, to six views: an avatar, a video
 * marker image, a product image, a like-status widget, and comment and name texts. Inflate creates
 * the card from its layout, optionally adds it to a parent, and hands the root to bind. Bind finds
 * each child by ID in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. The resulting holder only stores the references.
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
import com.valrora.easytoys.widget.HorizontalLikeSmallStatusView;

public final class ItemSearchContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AvatarView ivHead;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final HorizontalLikeSmallStatusView likeStatus;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvName;

  /**
   * Positional arguments: ivIsVideo and ivProduct are both ImageView, and tvComments and tvName
   * are both TextView, so reordering these pairs in bind compiles but mis-binds them.
   */
  private ItemSearchContentBinding(@NonNull CardView rootView, @NonNull AvatarView ivHead,
      @NonNull ImageView ivIsVideo, @NonNull ImageView ivProduct,
      @NonNull HorizontalLikeSmallStatusView likeStatus,
      @NonNull TextView tvComments, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIsVideo = ivIsVideo;
    this.ivProduct = ivProduct;
    this.likeStatus = likeStatus;
    this.tvComments = tvComments;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView itself instead of the parent, which bind needs; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      // The cast requires the view with this ID to be an AvatarView; a view of another type with
      // the same ID throws ClassCastException rather than the missing-ID error.
      AvatarView ivHead = (AvatarView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = (ImageView) rootView.findViewById(id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.like_status;
      // Same rule for the like-status widget: its ID must resolve to a
      // HorizontalLikeSmallStatusView or the cast fails.
      HorizontalLikeSmallStatusView likeStatus =
          (HorizontalLikeSmallStatusView) rootView.findViewById(id);
      if (likeStatus == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = (TextView) rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CardView.
      return new ItemSearchContentBinding((CardView) rootView, ivHead, ivIsVideo, ivProduct,
          likeStatus, tvComments, tvName);
    }
    // id holds whichever of the six IDs was checked last before the break, which is the first
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
