/*
 * Wraps one inflated item_chat_shared_user_right layout and keeps typed references to its sixteen
 * named child views. It differs from the left-hand variant by holding a ProgressBar and a
 * send-failed ImageView, and by having no label or nickname. Creation always ends in bind: the
 * inflate overloads call it with a freshly inflated tree, or callers use it directly on an
 * existing root. bind finds each id once and gives the results to the private constructor. The
 * references never change after that, so an instance should be reused only with the root it was
 * built from.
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

public final class ItemChatSharedUserRightBinding implements ViewBinding {
  /**
   * Private and reached only via getRoot; it is the root passed into bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final TextView itemMsgTime;

  /**
   * Bound to item_status_send_failed, separate from itemStatusSending; both exist on every
   * instance, so a caller showing one state has to set the other's visibility as well.
   */
  @NonNull
  public final ImageView itemStatusSendFailed;

  @NonNull
  public final ProgressBar itemStatusSending;

  @NonNull
  public final ConstraintLayout itemUserContainer;

  @NonNull
  public final ShapeableImageView sharedUserAvatar;

  @NonNull
  public final ConstraintLayout sharedUserContributionContainer;

  @NonNull
  public final TextView sharedUserContributionSize;

  @NonNull
  public final ConstraintLayout sharedUserFansContainer;

  @NonNull
  public final TextView sharedUserFansSize;

  @NonNull
  public final TextView sharedUserIntroduce;

  @NonNull
  public final TextView sharedUserNickname;

  @NonNull
  public final ConstraintLayout sharedUserPraisedContainer;

  @NonNull
  public final TextView sharedUserPraisedSize;

  /**
   * Declared as plain View, so any widget type with this id satisfies bind.
   */
  @NonNull
  public final View sharedUserSeparateLine;

  @NonNull
  public final ImageView sharedUserTag;

  /**
   * Private, so bind is the only path to an instance, and every argument it passes has been
   * checked against null.
   */
  private ItemChatSharedUserRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull TextView itemMsgTime,
      @NonNull ImageView itemStatusSendFailed, @NonNull ProgressBar itemStatusSending,
      @NonNull ConstraintLayout itemUserContainer, @NonNull ShapeableImageView sharedUserAvatar,
      @NonNull ConstraintLayout sharedUserContributionContainer,
      @NonNull TextView sharedUserContributionSize, @NonNull ConstraintLayout sharedUserFansContainer,
      @NonNull TextView sharedUserFansSize, @NonNull TextView sharedUserIntroduce,
      @NonNull TextView sharedUserNickname, @NonNull ConstraintLayout sharedUserPraisedContainer,
      @NonNull TextView sharedUserPraisedSize, @NonNull View sharedUserSeparateLine,
      @NonNull ImageView sharedUserTag) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemMsgTime = itemMsgTime;
    this.itemStatusSendFailed = itemStatusSendFailed;
    this.itemStatusSending = itemStatusSending;
    this.itemUserContainer = itemUserContainer;
    this.sharedUserAvatar = sharedUserAvatar;
    this.sharedUserContributionContainer = sharedUserContributionContainer;
    this.sharedUserContributionSize = sharedUserContributionSize;
    this.sharedUserFansContainer = sharedUserFansContainer;
    this.sharedUserFansSize = sharedUserFansSize;
    this.sharedUserIntroduce = sharedUserIntroduce;
    this.sharedUserNickname = sharedUserNickname;
    this.sharedUserPraisedContainer = sharedUserPraisedContainer;
    this.sharedUserPraisedSize = sharedUserPraisedSize;
    this.sharedUserSeparateLine = sharedUserSeparateLine;
    this.sharedUserTag = sharedUserTag;
  }

  /**
   * Returns the outer view for attaching; all child fields sit inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root carries no parent-derived layout params until a container
   * adds it.
   */
  @NonNull
  public static ItemChatSharedUserRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the parent only supplies layout params of its own
   * type. attachToParent then decides whether addView runs, and bind always gets the inflated
   * root, never the parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemChatSharedUserRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_shared_user_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSharedUserRightBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on break it names the first view missing in this
    // order. That single id becomes the exception message; views checked later are not reported.
    missingId: {
      // findViewById searches rootView and its whole subtree, so nested ids are found at any
      // depth.
      id = R.id.item_avatar;
      ShapeableImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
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

      id = R.id.item_user_container;
      ConstraintLayout itemUserContainer = rootView.findViewById(id);
      if (itemUserContainer == null) {
        break missingId;
      }

      id = R.id.shared_user_avatar;
      ShapeableImageView sharedUserAvatar = rootView.findViewById(id);
      if (sharedUserAvatar == null) {
        break missingId;
      }

      id = R.id.shared_user_contribution_container;
      ConstraintLayout sharedUserContributionContainer = rootView.findViewById(id);
      if (sharedUserContributionContainer == null) {
        break missingId;
      }

      id = R.id.shared_user_contribution_size;
      TextView sharedUserContributionSize = rootView.findViewById(id);
      if (sharedUserContributionSize == null) {
        break missingId;
      }

      id = R.id.shared_user_fans_container;
      ConstraintLayout sharedUserFansContainer = rootView.findViewById(id);
      if (sharedUserFansContainer == null) {
        break missingId;
      }

      id = R.id.shared_user_fans_size;
      TextView sharedUserFansSize = rootView.findViewById(id);
      if (sharedUserFansSize == null) {
        break missingId;
      }

      id = R.id.shared_user_introduce;
      TextView sharedUserIntroduce = rootView.findViewById(id);
      if (sharedUserIntroduce == null) {
        break missingId;
      }

      id = R.id.shared_user_nickname;
      TextView sharedUserNickname = rootView.findViewById(id);
      if (sharedUserNickname == null) {
        break missingId;
      }

      id = R.id.shared_user_praised_container;
      ConstraintLayout sharedUserPraisedContainer = rootView.findViewById(id);
      if (sharedUserPraisedContainer == null) {
        break missingId;
      }

      id = R.id.shared_user_praised_size;
      TextView sharedUserPraisedSize = rootView.findViewById(id);
      if (sharedUserPraisedSize == null) {
        break missingId;
      }

      id = R.id.shared_user_separate_line;
      View sharedUserSeparateLine = rootView.findViewById(id);
      if (sharedUserSeparateLine == null) {
        break missingId;
      }

      id = R.id.shared_user_tag;
      ImageView sharedUserTag = rootView.findViewById(id);
      if (sharedUserTag == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast then needs the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemChatSharedUserRightBinding((ConstraintLayout) rootView, itemAvatar, itemMsgTime,
          itemStatusSendFailed, itemStatusSending, itemUserContainer, sharedUserAvatar,
          sharedUserContributionContainer, sharedUserContributionSize, sharedUserFansContainer,
          sharedUserFansSize, sharedUserIntroduce, sharedUserNickname, sharedUserPraisedContainer,
          sharedUserPraisedSize, sharedUserSeparateLine, sharedUserTag);
    }
    // Example: if only item_status_sending is absent, the block breaks with id equal to
    // R.id.item_status_sending. getResourceName turns it into a name of the form
    // package:id/item_status_sending for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
