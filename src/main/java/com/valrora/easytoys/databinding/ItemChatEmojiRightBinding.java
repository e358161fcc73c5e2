/*
 * Binds the item_chat_emoji_right layout: a shaped avatar, an emoji image, a time text, a
 * send-failed image and a sending ProgressBar, all under a ConstraintLayout root. Unlike the
 * left-side layout, this one has no nickname or label views and adds the two status views. Every
 * route to a holder passes through bind, which fills all five fields or throws. Callers get the
 * children as public final fields and the root through getRoot.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemChatEmojiRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final ImageView itemEmoji;

  @NonNull
  public final TextView itemMsgTime;

  /**
   * This is an ImageView kept next to itemStatusSending. Both are required by bind, so neither can
   * be left out of the layout without breaking binding.
   */
  @NonNull
  public final ImageView itemStatusSendFailed;

  @NonNull
  public final ProgressBar itemStatusSending;

  private ItemChatEmojiRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ImageView itemEmoji,
      @NonNull TextView itemMsgTime, @NonNull ImageView itemStatusSendFailed,
      @NonNull ProgressBar itemStatusSending) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemEmoji = itemEmoji;
    this.itemMsgTime = itemMsgTime;
    this.itemStatusSendFailed = itemStatusSendFailed;
    this.itemStatusSending = itemStatusSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEmojiRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemChatEmojiRightBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only then optionally added. bind thus always receives
    // the layout's own root, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.item_chat_emoji_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEmojiRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the same order as the fields. If, for example, item_emoji and
      // item_status_sending are both absent, the first break happens at item_emoji, and later ids
      // are never searched.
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

      id = R.id.item_msg_time;
      TextView itemMsgTime = rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_status_send_failed;
      ImageView itemStatusSendFailed = rootView.findViewById(id);
      if (itemStatusSendFailed == null) {
        break missingId;
      }

      id = R.id.item_status_sending;
      // The ProgressBar lookup comes last. If it is the only missing view, the four earlier
      // lookups still run before the exception is thrown.
      ProgressBar itemStatusSending = rootView.findViewById(id);
      if (itemStatusSending == null) {
        break missingId;
      }

      return new ItemChatEmojiRightBinding((ConstraintLayout) rootView, itemAvatar, itemEmoji,
          itemMsgTime, itemStatusSendFailed, itemStatusSending);
    }
    // This runs only after a break. getResourceName then expands the remaining id into its
    // package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
