/*
 * Binds the shared-dynamic chat row layout that carries send-status views to typed references for
 * its root and nine child views. inflate produces the tree and passes its root to bind. bind
 * checks each id in order and throws on the first absent one, using its resource name. Otherwise
 * it builds the binding through the private constructor, whose final fields tie the instance to
 * that tree.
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
 * In place of a label and nickname, this binding holds a send-failed image and a sending progress
 * bar.
 */
public final class ItemChatSharedDynamicRightBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final ShapeableImageView itemDynamicAuthorAvatar;

  @NonNull
  public final TextView itemDynamicAuthorNickname;

  @NonNull
  public final ConstraintLayout itemDynamicContainer;

  @NonNull
  public final TextView itemDynamicDescription;

  /**
   * Typed ShapeableImageView, so the picture id must resolve to that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView itemDynamicPicture;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final ImageView itemStatusSendFailed;

  /**
   * Must be a ProgressBar under item_status_sending, which is the last id bind checks.
   */
  @NonNull
  public final ProgressBar itemStatusSending;

  /**
   * Only bind calls this, and only after each view has been found.
   */
  private ItemChatSharedDynamicRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ShapeableImageView itemDynamicAuthorAvatar,
      @NonNull TextView itemDynamicAuthorNickname,
      @NonNull ConstraintLayout itemDynamicContainer,
      @NonNull TextView itemDynamicDescription,
      @NonNull ShapeableImageView itemDynamicPicture, @NonNull TextView itemMsgTime,
      @NonNull ImageView itemStatusSendFailed, @NonNull ProgressBar itemStatusSending) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemDynamicAuthorAvatar = itemDynamicAuthorAvatar;
    this.itemDynamicAuthorNickname = itemDynamicAuthorNickname;
    this.itemDynamicContainer = itemDynamicContainer;
    this.itemDynamicDescription = itemDynamicDescription;
    this.itemDynamicPicture = itemDynamicPicture;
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
   * No parent is given, so attaching the root is left to the caller.
   */
  @NonNull
  public static ItemChatSharedDynamicRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater resolve the root's layout attributes, and addView does the
   * attaching. It needs a non-null parent when attachToParent is true, and it runs before bind, so
   * the root stays attached if bind throws.
   */
  @NonNull
  public static ItemChatSharedDynamicRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_shared_dynamic_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id. Example: if item_msg_time is absent, the six earlier
   * lookups succeed, id stops there, and the two status ids are never searched. The final cast
   * requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ItemChatSharedDynamicRightBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after the block, and the return is the only exit that
    // avoids it.
    missingId: {
      id = R.id.item_avatar;
      // findViewById casts to the declared type, so a present id on an incompatible view class
      // throws ClassCastException instead of reaching the null check.
      ShapeableImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_dynamic_author_avatar;
      ShapeableImageView itemDynamicAuthorAvatar = rootView.findViewById(id);
      if (itemDynamicAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.item_dynamic_author_nickname;
      TextView itemDynamicAuthorNickname = rootView.findViewById(id);
      if (itemDynamicAuthorNickname == null) {
        break missingId;
      }

      id = R.id.item_dynamic_container;
      ConstraintLayout itemDynamicContainer = rootView.findViewById(id);
      if (itemDynamicContainer == null) {
        break missingId;
      }

      id = R.id.item_dynamic_description;
      TextView itemDynamicDescription = rootView.findViewById(id);
      if (itemDynamicDescription == null) {
        break missingId;
      }

      id = R.id.item_dynamic_picture;
      ShapeableImageView itemDynamicPicture = rootView.findViewById(id);
      if (itemDynamicPicture == null) {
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

      return new ItemChatSharedDynamicRightBinding((ConstraintLayout) rootView, itemAvatar,
          itemDynamicAuthorAvatar, itemDynamicAuthorNickname, itemDynamicContainer,
          itemDynamicDescription, itemDynamicPicture, itemMsgTime, itemStatusSendFailed,
          itemStatusSending);
    }
    // Reached only via break. getResourceName turns the failed id into package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
