/*
 * Binds the item_chat_notification layout to a ConstraintLayout root plus two TextViews, one read
 * from the item_msg_time ID and one from item_notification. inflate builds the tree and hands it
 * to bind, which looks up both children and either returns a fully populated binding or throws, so
 * no field is left null.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemChatNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView notification;

  private ItemChatNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMsgTime, @NonNull TextView itemNotification) {
    this.rootView = rootView;
    this.messageTime = itemMsgTime;
    this.notification = itemNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the
    // inflated layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.item_chat_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_msg_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.item_notification;
      TextView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      return new ItemChatNotificationBinding((ConstraintLayout) rootView, messageTime,
          notification);
    }
    // getResourceName yields the full package:type/entry name, so a missing notification view is
    // reported as that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
