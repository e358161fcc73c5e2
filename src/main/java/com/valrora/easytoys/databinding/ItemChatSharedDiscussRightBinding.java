/*
 * Binds the discussion-share chat row layout that carries send-status views to typed references
 * for its root and fourteen child views. inflate builds the tree and passes its root to bind. bind
 * resolves each id in a fixed order and fails fast on the first one missing, naming it in the
 * exception. When every lookup succeeds, the private constructor stores the views in final fields,
 * so the binding serves only that one tree.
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

/**
 * Unlike a row with a label and nickname, this binding holds a send-failed image and a sending
 * progress bar.
 */
public final class ItemChatSharedDiscussRightBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final ShapeableImageView itemDiscussAuthorAvatar;

  @NonNull
  public final TextView itemDiscussAuthorNickname;

  /**
   * Nested ConstraintLayout below the root, looked up by id like the leaf views.
   */
  @NonNull
  public final ConstraintLayout itemDiscussContainer;

  @NonNull
  public final TextView itemDiscussCount;

  @NonNull
  public final ImageView itemDiscussCountIcon;

  @NonNull
  public final TextView itemDiscussDescription;

  @NonNull
  public final ImageView itemDiscussHasVideo;

  @NonNull
  public final View itemDiscussLine;

  @NonNull
  public final ImageView itemDiscussPicture;

  @NonNull
  public final TextView itemDiscussTitle;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final ImageView itemStatusSendFailed;

  /**
   * Typed ProgressBar, so the view under item_status_sending must be a ProgressBar or a subclass
   * of it.
   */
  @NonNull
  public final ProgressBar itemStatusSending;

  /**
   * Reachable only through bind, which has already confirmed each argument is non-null.
   */
  private ItemChatSharedDiscussRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ShapeableImageView itemDiscussAuthorAvatar,
      @NonNull TextView itemDiscussAuthorNickname,
      @NonNull ConstraintLayout itemDiscussContainer, @NonNull TextView itemDiscussCount,
      @NonNull ImageView itemDiscussCountIcon, @NonNull TextView itemDiscussDescription,
      @NonNull ImageView itemDiscussHasVideo, @NonNull View itemDiscussLine,
      @NonNull ImageView itemDiscussPicture, @NonNull TextView itemDiscussTitle,
      @NonNull TextView itemMsgTime, @NonNull ImageView itemStatusSendFailed,
      @NonNull ProgressBar itemStatusSending) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemDiscussAuthorAvatar = itemDiscussAuthorAvatar;
    this.itemDiscussAuthorNickname = itemDiscussAuthorNickname;
    this.itemDiscussContainer = itemDiscussContainer;
    this.itemDiscussCount = itemDiscussCount;
    this.itemDiscussCountIcon = itemDiscussCountIcon;
    this.itemDiscussDescription = itemDiscussDescription;
    this.itemDiscussHasVideo = itemDiscussHasVideo;
    this.itemDiscussLine = itemDiscussLine;
    this.itemDiscussPicture = itemDiscussPicture;
    this.itemDiscussTitle = itemDiscussTitle;
    this.itemMsgTime = itemMsgTime;
    this.itemStatusSendFailed = itemStatusSendFailed;
    this.itemStatusSending = itemStatusSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not resolved against one, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ItemChatSharedDiscussRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater read the root's layout attributes
   * without attaching it. The addView below then does the attaching, and it needs a non-null
   * parent whenever attachToParent is true. The root is attached before bind runs, so a bind
   * exception leaves it in place.
   */
  @NonNull
  public static ItemChatSharedDiscussRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_shared_discuss_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id is reported. Example: with every id present except
   * item_status_sending, all earlier lookups succeed, id ends on item_status_sending, and the
   * exception names it. rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemChatSharedDiscussRightBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the throw after the block.
    missingId: {
      id = R.id.item_avatar;
      // findViewById casts to the variable's type, so a matching id on an incompatible view class
      // throws ClassCastException instead of reaching the null check.
      ShapeableImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_discuss_author_avatar;
      ShapeableImageView itemDiscussAuthorAvatar = rootView.findViewById(id);
      if (itemDiscussAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.item_discuss_author_nickname;
      TextView itemDiscussAuthorNickname = rootView.findViewById(id);
      if (itemDiscussAuthorNickname == null) {
        break missingId;
      }

      id = R.id.item_discuss_container;
      ConstraintLayout itemDiscussContainer = rootView.findViewById(id);
      if (itemDiscussContainer == null) {
        break missingId;
      }

      id = R.id.item_discuss_count;
      TextView itemDiscussCount = rootView.findViewById(id);
      if (itemDiscussCount == null) {
        break missingId;
      }

      id = R.id.item_discuss_count_icon;
      ImageView itemDiscussCountIcon = rootView.findViewById(id);
      if (itemDiscussCountIcon == null) {
        break missingId;
      }

      id = R.id.item_discuss_description;
      TextView itemDiscussDescription = rootView.findViewById(id);
      if (itemDiscussDescription == null) {
        break missingId;
      }

      id = R.id.item_discuss_has_video;
      ImageView itemDiscussHasVideo = rootView.findViewById(id);
      if (itemDiscussHasVideo == null) {
        break missingId;
      }

      id = R.id.item_discuss_line;
      View itemDiscussLine = rootView.findViewById(id);
      if (itemDiscussLine == null) {
        break missingId;
      }

      id = R.id.item_discuss_picture;
      ImageView itemDiscussPicture = rootView.findViewById(id);
      if (itemDiscussPicture == null) {
        break missingId;
      }

      id = R.id.item_discuss_title;
      TextView itemDiscussTitle = rootView.findViewById(id);
      if (itemDiscussTitle == null) {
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
      ProgressBar itemStatusSending = rootView.findViewById(id);
      if (itemStatusSending == null) {
        break missingId;
      }

      // The order must match the constructor's. The two status views differ in type, but
      // neighbouring TextView and ImageView arguments would still compile if swapped.
      return new ItemChatSharedDiscussRightBinding((ConstraintLayout) rootView, itemAvatar,
          itemDiscussAuthorAvatar, itemDiscussAuthorNickname, itemDiscussContainer,
          itemDiscussCount, itemDiscussCountIcon, itemDiscussDescription, itemDiscussHasVideo,
          itemDiscussLine, itemDiscussPicture, itemDiscussTitle, itemMsgTime, itemStatusSendFailed,
          itemStatusSending);
    }
    // Runs only after a break. getResourceName turns the failed id into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
