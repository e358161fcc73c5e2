/*
 * Holds typed references to the item_chat_picture_left layout. These are a root ConstraintLayout,
 * avatar and picture ShapeableImageViews, a RingProgressBar, a label image, time and nickname
 * texts, and a second ConstraintLayout for the picture container. Construction goes through
 * inflate, then bind, then the private constructor. bind checks all seven child IDs in a fixed
 * order and stops at the first one absent, throwing a NullPointerException that names it, so a
 * returned binding has every field non-null and tied to one view tree.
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
import com.valrora.easytoys.im.ui.view.RingProgressBar;

public final class ItemChatPictureLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Bound from item_download_progress_bar; the field name drops the _bar part, so search by the ID
   * when tracing this field to the layout.
   */
  @NonNull
  public final RingProgressBar downloadProgress;

  @NonNull
  public final ImageView label;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ShapeableImageView picture;

  @NonNull
  public final ConstraintLayout pictureContainer;

  private ItemChatPictureLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull RingProgressBar itemDownloadProgressBar,
      @NonNull ImageView itemLabel, @NonNull TextView itemMsgTime, @NonNull TextView itemNickname,
      @NonNull ShapeableImageView itemPicture, @NonNull ConstraintLayout itemPictureContainer) {
    this.rootView = rootView;
    this.avatar = itemAvatar;
    this.downloadProgress = itemDownloadProgressBar;
    this.label = itemLabel;
    this.messageTime = itemMsgTime;
    this.nickname = itemNickname;
    this.picture = itemPicture;
    this.pictureContainer = itemPictureContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPictureLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPictureLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. With true it would
    // return the parent, and bind would receive the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.item_chat_picture_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPictureLeftBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order avatar, download progress bar, label, time, nickname, picture,
    // picture container, and when several are missing only the first in this order is reported.
    // For example, a layout lacking both item_label and item_picture fails naming item_label.
    missingId: {
      id = R.id.item_avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_download_progress_bar;
      RingProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.item_label;
      ImageView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.item_picture;
      ShapeableImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.item_picture_container;
      // findViewById searches rootView and all its descendants, so the picture container may sit
      // at any depth below the root, not only as a direct child.
      ConstraintLayout pictureContainer = rootView.findViewById(id);
      if (pictureContainer == null) {
        break missingId;
      }

      return new ItemChatPictureLeftBinding((ConstraintLayout) rootView, avatar, downloadProgress,
          label, messageTime, nickname, picture, pictureContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
