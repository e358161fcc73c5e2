/*
 * Binds the item_chat_picture_right layout. Unlike the left picture layout it has no nickname,
 * label or download ring, but carries send-status views: a ProgressBar for sending and an
 * ImageView for send failure. inflate creates the view tree, bind finds the five children by ID
 * and builds the binding, and getRoot exposes the ConstraintLayout root through the ViewBinding
 * interface. If any child is absent, bind throws before any binding exists.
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

public final class ItemChatPictureRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ShapeableImageView picture;

  /**
   * Resolved from item_status_send_failed, while statusSending comes from item_status_sending.
   * Both are plain fields, so showing one state or the other is left to whoever holds the binding.
   */
  @NonNull
  public final ImageView statusSendFailed;

  @NonNull
  public final ProgressBar statusSending;

  private ItemChatPictureRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull TextView itemMsgTime,
      @NonNull ShapeableImageView itemPicture, @NonNull ImageView itemStatusSendFailed,
      @NonNull ProgressBar itemStatusSending) {
    this.rootView = rootView;
    this.avatar = itemAvatar;
    this.messageTime = itemMsgTime;
    this.picture = itemPicture;
    this.statusSendFailed = itemStatusSendFailed;
    this.statusSending = itemStatusSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPictureRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPictureRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, so inflate(inflater)
    // and inflate(inflater, null, false) behave the same.
    View root = inflater.inflate(R.layout.item_chat_picture_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPictureRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.item_picture;
      ShapeableImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.item_status_send_failed;
      ImageView statusSendFailed = rootView.findViewById(id);
      if (statusSendFailed == null) {
        break missingId;
      }

      id = R.id.item_status_sending;
      ProgressBar statusSending = rootView.findViewById(id);
      if (statusSending == null) {
        break missingId;
      }

      // Reaching this return means all five lookups gave non-null views. The cast further requires
      // the passed-in root itself to be a ConstraintLayout.
      return new ItemChatPictureRightBinding((ConstraintLayout) rootView, avatar, messageTime,
          picture, statusSendFailed, statusSending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
