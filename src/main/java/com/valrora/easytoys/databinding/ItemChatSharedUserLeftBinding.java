/*
 * Wraps one inflated item_chat_shared_user_left layout and keeps typed references to its sixteen
 * named child views, which callers fill in when showing a row. Either inflate overload feeds the
 * new tree into bind, and bind can also be called alone on a root inflated elsewhere. bind looks
 * up each id under the root and passes the results to the private constructor. Compared with
 * ItemChatSharedUserRightBinding, this layout has itemLabel and itemNickname but no
 * sending-progress or send-failed views.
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

public final class ItemChatSharedUserLeftBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the very view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from sharedUserAvatar: this one is bound to item_avatar and the other to
   * shared_user_avatar, so each must be set on its own.
   */
  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final ImageView itemLabel;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final TextView itemNickname;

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
   * Typed only as View, so any widget carrying this id is accepted, and widget-specific calls need
   * a cast.
   */
  @NonNull
  public final View sharedUserSeparateLine;

  @NonNull
  public final ImageView sharedUserTag;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemChatSharedUserLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ImageView itemLabel,
      @NonNull TextView itemMsgTime, @NonNull TextView itemNickname,
      @NonNull ConstraintLayout itemUserContainer, @NonNull ShapeableImageView sharedUserAvatar,
      @NonNull ConstraintLayout sharedUserContributionContainer,
      @NonNull TextView sharedUserContributionSize, @NonNull ConstraintLayout sharedUserFansContainer,
      @NonNull TextView sharedUserFansSize, @NonNull TextView sharedUserIntroduce,
      @NonNull TextView sharedUserNickname, @NonNull ConstraintLayout sharedUserPraisedContainer,
      @NonNull TextView sharedUserPraisedSize, @NonNull View sharedUserSeparateLine,
      @NonNull ImageView sharedUserTag) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemLabel = itemLabel;
    this.itemMsgTime = itemMsgTime;
    this.itemNickname = itemNickname;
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
   * The outer view a caller attaches; all sixteen child fields are its descendants or the view
   * itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no parent-specific layout params until it is added somewhere.
   */
  @NonNull
  public static ItemChatSharedUserLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so a given parent only supplies matching layout
   * params. The manual addView then attaches the view when requested, and bind always receives the
   * inflated root rather than the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemChatSharedUserLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_shared_user_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSharedUserLeftBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves id naming the earliest missing view in
    // this order. The code after the block turns that id into the error text.
    missingId: {
      // findViewById searches rootView and all its descendants, so a match nested at any depth
      // passes the check.
      id = R.id.item_avatar;
      ShapeableImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast then requires the root itself to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ItemChatSharedUserLeftBinding((ConstraintLayout) rootView, itemAvatar, itemLabel,
          itemMsgTime, itemNickname, itemUserContainer, sharedUserAvatar,
          sharedUserContributionContainer, sharedUserContributionSize, sharedUserFansContainer,
          sharedUserFansSize, sharedUserIntroduce, sharedUserNickname, sharedUserPraisedContainer,
          sharedUserPraisedSize, sharedUserSeparateLine, sharedUserTag);
    }
    // Example: if both item_nickname and shared_user_tag are absent, the block exits at
    // item_nickname because it is checked first. Only that resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
