/*
 * Binds one row of the conversation list: a ConstraintLayout root with a separator, an avatar, the
 * last message time, the latest message, a special tip, a user name, a Barrier, an unread count
 * and an unread badge. bind resolves the nine children in a fixed order and constructs the binding
 * only when all are found. Otherwise it throws with the resource name of the first one missing.
 * Several fields are renamed from their IDs, so check the constructor when matching a field to its
 * layout view.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;

public final class ItemConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View separateLine;

  /**
   * Filled from the AvatarView with ID iv_icon.
   */
  @NonNull
  public final AvatarView icon;

  @NonNull
  public final TextView lastMsgTime;

  @NonNull
  public final TextView latestMsg;

  @NonNull
  public final TextView specialTip;

  @NonNull
  public final TextView userName;

  /**
   * The Barrier found under user_unread_barrier is exposed like the other children, so callers can
   * reach it through this field.
   */
  @NonNull
  public final Barrier unreadBarrier;

  @NonNull
  public final TextView unreadCount;

  /**
   * Filled from ID user_unread_count_2 and typed as plain View, unlike unreadCount, which is a
   * TextView found under user_unread_count.
   */
  @NonNull
  public final View unreadBadge;

  /**
   * The parameter userUnreadCount2 becomes unreadBadge and userUnreadBarrier becomes
   * unreadBarrier; the other parameters keep or shorten their names.
   */
  private ItemConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSeparateLine, @NonNull AvatarView ivIcon, @NonNull TextView lastMsgTime,
      @NonNull TextView latestMsg, @NonNull TextView specialTip, @NonNull TextView userName,
      @NonNull Barrier userUnreadBarrier, @NonNull TextView userUnreadCount,
      @NonNull View userUnreadCount2) {
    this.root = rootView;
    this.separateLine = itemSeparateLine;
    this.icon = ivIcon;
    this.lastMsgTime = lastMsgTime;
    this.latestMsg = latestMsg;
    this.specialTip = specialTip;
    this.userName = userName;
    this.unreadBarrier = userUnreadBarrier;
    this.unreadCount = userUnreadCount;
    this.unreadBadge = userUnreadCount2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run separator, icon, time, latest message, tip, user name, barrier, unread count,
      // badge. For example, with latest_msg and user_unread_count_2 both missing, the message
      // names latest_msg.
      id = R.id.item_separate_line;
      View itemSeparateLine = rootView.findViewById(id);
      if (itemSeparateLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AvatarView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.last_msg_time;
      TextView lastMsgTime = rootView.findViewById(id);
      if (lastMsgTime == null) {
        break missingId;
      }

      id = R.id.latest_msg;
      TextView latestMsg = rootView.findViewById(id);
      if (latestMsg == null) {
        break missingId;
      }

      id = R.id.special_tip;
      TextView specialTip = rootView.findViewById(id);
      if (specialTip == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_unread_barrier;
      Barrier userUnreadBarrier = rootView.findViewById(id);
      if (userUnreadBarrier == null) {
        break missingId;
      }

      id = R.id.user_unread_count;
      TextView userUnreadCount = rootView.findViewById(id);
      if (userUnreadCount == null) {
        break missingId;
      }

      // Looked up as plain View, so this check passes for any view type with that ID.
      id = R.id.user_unread_count_2;
      View userUnreadCount2 = rootView.findViewById(id);
      if (userUnreadCount2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed; another root
      // type throws ClassCastException here.
      return new ItemConversationListBinding((ConstraintLayout) rootView, itemSeparateLine, ivIcon,
          lastMsgTime, latestMsg, specialTip, userName, userUnreadBarrier, userUnreadCount,
          userUnreadCount2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
