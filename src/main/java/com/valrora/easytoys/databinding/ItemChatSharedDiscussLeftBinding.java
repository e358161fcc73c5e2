/*
 * Binds the discussion-share chat row layout to typed references for its root and fourteen child
 * views, so callers can fill the row without looking views up themselves. inflate builds the tree
 * and hands its root to bind. bind looks up each id in a fixed order, stops at the first one that
 * is absent and throws with that id's resource name. Otherwise it passes every view to the private
 * constructor. Each instance holds only final references, so it stays tied to the one tree it was
 * bound from.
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

public final class ItemChatSharedDiscussLeftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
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
   * A ConstraintLayout nested inside the root, separate from rootView itself.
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
  public final ImageView itemLabel;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final TextView itemNickname;

  /**
   * Private, so instances come only from bind or the inflate overloads that call it, after every
   * argument has passed bind's null checks.
   */
  private ItemChatSharedDiscussLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ShapeableImageView itemDiscussAuthorAvatar,
      @NonNull TextView itemDiscussAuthorNickname,
      @NonNull ConstraintLayout itemDiscussContainer, @NonNull TextView itemDiscussCount,
      @NonNull ImageView itemDiscussCountIcon, @NonNull TextView itemDiscussDescription,
      @NonNull ImageView itemDiscussHasVideo, @NonNull View itemDiscussLine,
      @NonNull ImageView itemDiscussPicture, @NonNull TextView itemDiscussTitle,
      @NonNull ImageView itemLabel, @NonNull TextView itemMsgTime, @NonNull TextView itemNickname) {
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
    this.itemLabel = itemLabel;
    this.itemMsgTime = itemMsgTime;
    this.itemNickname = itemNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to read the root's layout attributes against,
   * and the caller must add the root to a parent itself.
   */
  @NonNull
  public static ItemChatSharedDiscussLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes are resolved against it,
   * and attaching is done by the explicit addView. With attachToParent true, parent must be
   * non-null. addView runs before bind, so if bind throws, the root is still left in the parent.
   */
  @NonNull
  public static ItemChatSharedDiscussLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_shared_discuss_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if item_avatar is found but item_discuss_author_avatar is not, id still holds the
   * second id when the block is left. The exception then names that id, and no later id is looked
   * up. rootView must itself be a ConstraintLayout, or the cast in the final step throws
   * ClassCastException.
   */
  @NonNull
  public static ItemChatSharedDiscussLeftBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the error path below, and the return inside is the only
    // exit that skips the throw.
    missingId: {
      id = R.id.item_avatar;
      // findViewById casts its result to the declared type. A view with this id but an
      // incompatible class therefore throws ClassCastException here, rather than taking the
      // missing-id path.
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

      // Arguments must follow the constructor's parameter order. Several neighbouring parameters
      // share a type, so swapping two of them would still compile.
      return new ItemChatSharedDiscussLeftBinding((ConstraintLayout) rootView, itemAvatar,
          itemDiscussAuthorAvatar, itemDiscussAuthorNickname, itemDiscussContainer,
          itemDiscussCount, itemDiscussCountIcon, itemDiscussDescription, itemDiscussHasVideo,
          itemDiscussLine, itemDiscussPicture, itemDiscussTitle, itemLabel, itemMsgTime,
          itemNickname);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // gives it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
