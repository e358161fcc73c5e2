/*
 * Binds a conversation row for group notifications: a ConstraintLayout root with an icon, a name,
 * an unread count, a separator and an arrow image. bind looks up the five children in a fixed
 * order and records each ID before its lookup, so a failure reports the first absent view. Only
 * when all five are present does it pass them, in the same order, to the constructor, which stores
 * them under field names shorter than their IDs.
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

import com.valrora.easytoys.R;

public final class ItemConversationGroupNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView unreadCount;

  /**
   * Typed as plain View, so only View methods are available on the separator without a cast.
   */
  @NonNull
  public final View separateLine;

  @NonNull
  public final ImageView officeArrow;

  /**
   * Each parameter maps to a renamed field; for example groupNotificationUnreadCount becomes
   * unreadCount and ivOfficeArrow becomes officeArrow.
   */
  private ItemConversationGroupNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupNotificationIcon, @NonNull TextView groupNotificationName,
      @NonNull TextView groupNotificationUnreadCount, @NonNull View itemSeparateLine,
      @NonNull ImageView ivOfficeArrow) {
    this.root = rootView;
    this.groupIcon = groupNotificationIcon;
    this.groupName = groupNotificationName;
    this.unreadCount = groupNotificationUnreadCount;
    this.separateLine = itemSeparateLine;
    this.officeArrow = ivOfficeArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConversationGroupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationGroupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_group_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationGroupNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is icon, name, unread count, separator, arrow. If both the name and the arrow
      // are missing, only group_notification_name is reported.
      id = R.id.group_notification_icon;
      ImageView groupNotificationIcon = rootView.findViewById(id);
      if (groupNotificationIcon == null) {
        break missingId;
      }

      id = R.id.group_notification_name;
      TextView groupNotificationName = rootView.findViewById(id);
      if (groupNotificationName == null) {
        break missingId;
      }

      id = R.id.group_notification_unread_count;
      TextView groupNotificationUnreadCount = rootView.findViewById(id);
      if (groupNotificationUnreadCount == null) {
        break missingId;
      }

      // Looked up as plain View, so any view type carrying item_separate_line passes this check.
      id = R.id.item_separate_line;
      View itemSeparateLine = rootView.findViewById(id);
      if (itemSeparateLine == null) {
        break missingId;
      }

      id = R.id.iv_office_arrow;
      ImageView ivOfficeArrow = rootView.findViewById(id);
      if (ivOfficeArrow == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemConversationGroupNotificationBinding((ConstraintLayout) rootView,
          groupNotificationIcon, groupNotificationName, groupNotificationUnreadCount,
          itemSeparateLine, ivOfficeArrow);
    }
    // Builds the message from the full resource name of the ID recorded at the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
