/*
 * Exposes the ConstraintLayout root and ten required child views of
 * item_chat_shared_original_buy_left as public final fields. Control enters either through
 * inflate, which inflates the layout and calls bind, or through bind on an existing root. bind
 * resolves the children one id at a time and throws as soon as one is absent. An object is
 * therefore either fully populated or never created.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

/**
 * Left-side shared original purchase card for chat messages.
 */
public final class ItemChatSharedOriginalBuyLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final ImageView itemLabel;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final ConstraintLayout itemOriginalBuyContainer;

  @NonNull
  public final TextView originalBuyName;

  @NonNull
  public final ShapeableImageView originalBuyPic;

  @NonNull
  public final TextView originalBuyPrice;

  /**
   * A second price TextView, separate from originalBuyPrice. bind requires both, so a layout that
   * has only one of them fails to bind.
   */
  @NonNull
  public final TextView originalBuyPrice2;

  @NonNull
  public final TextView originalBuyTag;

  /**
   * Private, and bind is its only caller. bind passes each view only after confirming it is
   * non-null.
   */
  private ItemChatSharedOriginalBuyLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ImageView itemLabel,
      @NonNull TextView itemMsgTime, @NonNull TextView itemNickname,
      @NonNull ConstraintLayout itemOriginalBuyContainer, @NonNull TextView originalBuyName,
      @NonNull ShapeableImageView originalBuyPic, @NonNull TextView originalBuyPrice,
      @NonNull TextView originalBuyPrice2, @NonNull TextView originalBuyTag) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemLabel = itemLabel;
    this.itemMsgTime = itemMsgTime;
    this.itemNickname = itemNickname;
    this.itemOriginalBuyContainer = itemOriginalBuyContainer;
    this.originalBuyName = originalBuyName;
    this.originalBuyPic = originalBuyPic;
    this.originalBuyPrice = originalBuyPrice;
    this.originalBuyPrice2 = originalBuyPrice2;
    this.originalBuyTag = originalBuyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind. Every child field lies within it, since bind found each one
    // through findViewById on this root.
    return rootView;
  }

  @NonNull
  public static ItemChatSharedOriginalBuyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's layout_ attributes are
    // not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSharedOriginalBuyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root itself. A true value
    // would return the parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.item_chat_shared_original_buy_left, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSharedOriginalBuyLeftBinding bind(@NonNull View rootView) {
    // On a missing view, the block breaks out with the id of that view.
    int id;
    // A failed lookup breaks to the code after this block with id set to the missing view's id.
    // Only a full run of all lookups reaches the return.
    missingId: {
      id = R.id.item_avatar;
      ShapeableImageView itemAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_label;
      ImageView itemLabel = (ImageView) rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = (TextView) rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = (TextView) rootView.findViewById(id);
      if (itemNickname == null) {
        break missingId;
      }

      // The container is cast to ConstraintLayout. A layout that declares
      // item_original_buy_container with another class throws ClassCastException here.
      id = R.id.item_original_buy_container;
      ConstraintLayout itemOriginalBuyContainer = (ConstraintLayout) rootView.findViewById(id);
      if (itemOriginalBuyContainer == null) {
        break missingId;
      }

      id = R.id.original_buy_name;
      TextView originalBuyName = (TextView) rootView.findViewById(id);
      if (originalBuyName == null) {
        break missingId;
      }

      id = R.id.original_buy_pic;
      ShapeableImageView originalBuyPic = (ShapeableImageView) rootView.findViewById(id);
      if (originalBuyPic == null) {
        break missingId;
      }

      id = R.id.original_buy_price;
      TextView originalBuyPrice = (TextView) rootView.findViewById(id);
      if (originalBuyPrice == null) {
        break missingId;
      }

      id = R.id.original_buy_price2;
      TextView originalBuyPrice2 = (TextView) rootView.findViewById(id);
      if (originalBuyPrice2 == null) {
        break missingId;
      }

      id = R.id.original_buy_tag;
      TextView originalBuyTag = (TextView) rootView.findViewById(id);
      if (originalBuyTag == null) {
        break missingId;
      }

      return new ItemChatSharedOriginalBuyLeftBinding((ConstraintLayout) rootView, itemAvatar,
          itemLabel, itemMsgTime, itemNickname, itemOriginalBuyContainer, originalBuyName,
          originalBuyPic, originalBuyPrice, originalBuyPrice2, originalBuyTag);
    }
    // For example, if original_buy_price2 is missing, id holds R.id.original_buy_price2.
    // getResourceName then gives the package name followed by :id/original_buy_price2 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
