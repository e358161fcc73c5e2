/*
 * Binds the item_chat_share_topic_left layout, a shared-topic item with sender avatar, nickname,
 * label and time. It also holds a ConstraintLayout found by item_shared_topic_root, plus topic
 * picture, title, tag, description and a separator View. Callers obtain it from inflate or from
 * bind on an existing root. bind resolves ten child IDs in alphabetical order of the IDs and
 * passes them to the private constructor in that same order. Fields are public and final, so code
 * using the binding reads views straight from them without a lookup of its own.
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

public final class ItemChatShareTopicLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView label;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout sharedTopicRoot;

  @NonNull
  public final TextView topicDescription;

  @NonNull
  public final ImageView topicPicture;

  /**
   * Typed as a plain View, so only View members such as visibility are reachable through this
   * field without a cast.
   */
  @NonNull
  public final View topicSeparateLine;

  @NonNull
  public final TextView topicTag;

  @NonNull
  public final TextView topicTitle;

  private ItemChatShareTopicLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ImageView itemLabel,
      @NonNull TextView itemMsgTime, @NonNull TextView itemNickname,
      @NonNull ConstraintLayout itemSharedTopicRoot, @NonNull TextView itemTopicDescription,
      @NonNull ImageView itemTopicPicture, @NonNull View itemTopicSeparateLine,
      @NonNull TextView itemTopicTag, @NonNull TextView itemTopicTitle) {
    this.rootView = rootView;
    this.avatar = itemAvatar;
    this.label = itemLabel;
    this.messageTime = itemMsgTime;
    this.nickname = itemNickname;
    this.sharedTopicRoot = itemSharedTopicRoot;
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
  public static ItemChatShareTopicLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the
    // layout-related attributes on the root in the layout file are not applied until the root is
    // added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatShareTopicLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_share_topic_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatShareTopicLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each step first writes id, then looks the view up, then leaves on null; keeping the write
    // before the lookup is what lets the exception name the right view. For example, a root
    // missing only item_topic_tag leaves id at the tag ID after eight successful lookups.
    missingId: {
      id = R.id.item_avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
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

      id = R.id.item_shared_topic_root;
      ConstraintLayout sharedTopicRoot = rootView.findViewById(id);
      if (sharedTopicRoot == null) {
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

      // The constructor argument order matches the lookup order above. Adding a view means
      // changing the lookup chain, the constructor parameters and this call together.
      return new ItemChatShareTopicLeftBinding((ConstraintLayout) rootView, avatar, label,
          messageTime, nickname, sharedTopicRoot, topicDescription, topicPicture,
          topicSeparateLine, topicTag, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
