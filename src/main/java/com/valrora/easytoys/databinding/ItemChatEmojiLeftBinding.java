/*
 * Binds the item_chat_emoji_left layout: a shaped avatar, an emoji image, a label image, a time
 * text and a nickname text under a ConstraintLayout root. inflate and inflateWithParent create the
 * tree, and bind resolves the five children by id in a fixed order. bind returns a holder only
 * when all five are present and otherwise throws, naming the first one missing. All fields are
 * final, so the holder keeps pointing at the same views for its lifetime.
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

public final class ItemChatEmojiLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final ImageView itemEmoji;

  @NonNull
  public final ImageView itemLabel;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final TextView itemNickname;

  /**
   * This is private, so the only way to get a holder is through bind, which guarantees every
   * argument is a found view.
   */
  private ItemChatEmojiLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ImageView itemEmoji,
      @NonNull ImageView itemLabel, @NonNull TextView itemMsgTime,
      @NonNull TextView itemNickname) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemEmoji = itemEmoji;
    this.itemLabel = itemLabel;
    this.itemMsgTime = itemMsgTime;
    this.itemNickname = itemNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEmojiLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemChatEmojiLeftBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass attachToParent true only with a non-null parent. The attach step calls addView on
    // parent directly.
    View root = inflater.inflate(R.layout.item_chat_emoji_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEmojiLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is avatar, emoji, label, message time, nickname. For example, if only
      // item_label and item_nickname are missing, the loop stops at item_label and that is the id
      // reported.
      id = R.id.item_avatar;
      ShapeableImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_emoji;
      ImageView itemEmoji = rootView.findViewById(id);
      if (itemEmoji == null) {
        break missingId;
      }

      id = R.id.item_label;
      ImageView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = rootView.findViewById(id);
      if (itemNickname == null) {
        break missingId;
      }

      // The root is the view passed in, cast to ConstraintLayout. The five children were found
      // beneath it or on it by findViewById.
      return new ItemChatEmojiLeftBinding((ConstraintLayout) rootView, itemAvatar, itemEmoji,
          itemLabel, itemMsgTime, itemNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
