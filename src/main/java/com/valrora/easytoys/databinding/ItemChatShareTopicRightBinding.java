/*
 * Binds the item_chat_share_topic_right layout. It carries the same topic views as the left
 * share-topic layout but swaps the nickname and label for send-status views: a sending ProgressBar
 * and a send-failed ImageView. inflate produces the tree and bind validates it; both routes end in
 * the private constructor, so every instance has all eleven fields set to views from one tree.
 * bind checks the ten children in a fixed order and throws on the first gap.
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

public final class ItemChatShareTopicRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView messageTime;

  /**
   * Found by item_shared_topic_root anywhere in the tree under rootView. getRoot, not this field,
   * returns the view that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout sharedTopicRoot;

  @NonNull
  public final ImageView statusSendFailed;

  @NonNull
  public final ProgressBar statusSending;

  @NonNull
  public final TextView topicDescription;

  @NonNull
  public final ImageView topicPicture;

  @NonNull
  public final View topicSeparateLine;

  @NonNull
  public final TextView topicTag;

  @NonNull
  public final TextView topicTitle;

  private ItemChatShareTopicRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull TextView itemMsgTime,
      @NonNull ConstraintLayout itemSharedTopicRoot, @NonNull ImageView itemStatusSendFailed,
      @NonNull ProgressBar itemStatusSending, @NonNull TextView itemTopicDescription,
      @NonNull ImageView itemTopicPicture, @NonNull View itemTopicSeparateLine,
      @NonNull TextView itemTopicTag, @NonNull TextView itemTopicTitle) {
    this.rootView = rootView;
    this.avatar = itemAvatar;
    this.messageTime = itemMsgTime;
    this.sharedTopicRoot = itemSharedTopicRoot;
    this.statusSendFailed = itemStatusSendFailed;
    this.statusSending = itemStatusSending;
    this.topicDescription = itemTopicDescription;
    this.topicPicture = itemTopicPicture;
    this.topicSeparateLine = itemTopicSeparateLine;
    this.topicTag = itemTopicTag;
    this.topicTitle = itemTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatShareTopicRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatShareTopicRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params. If attachToParent is true it must be non-null
    // because it receives addView, and the binding still refers to the child root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_chat_share_topic_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatShareTopicRightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any break jumps past the return straight to the
    // error path, with id still holding the ID that failed. For example, id holds
    // item_status_sending if the first four lookups succeed and the fifth returns null.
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

      id = R.id.item_shared_topic_root;
      ConstraintLayout sharedTopicRoot = rootView.findViewById(id);
      if (sharedTopicRoot == null) {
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

      id = R.id.item_topic_description;
      TextView topicDescription = rootView.findViewById(id);
      if (topicDescription == null) {
        break missingId;
      }

      id = R.id.item_topic_picture;
      ImageView topicPicture = rootView.findViewById(id);
      if (topicPicture == null) {
        break missingId;
      }

      id = R.id.item_topic_separate_line;
      View topicSeparateLine = rootView.findViewById(id);
      if (topicSeparateLine == null) {
        break missingId;
      }

      id = R.id.item_topic_tag;
      TextView topicTag = rootView.findViewById(id);
      if (topicTag == null) {
        break missingId;
      }

      id = R.id.item_topic_title;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      return new ItemChatShareTopicRightBinding((ConstraintLayout) rootView, avatar, messageTime,
          sharedTopicRoot, statusSendFailed, statusSending, topicDescription, topicPicture,
          topicSeparateLine, topicTag, topicTitle);
    }
    // The message uses the resource's full name rather than its integer value, so the exception
    // text shows which entry is missing, such as one ending in id/item_topic_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
