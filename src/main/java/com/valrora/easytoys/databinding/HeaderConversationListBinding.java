/*
 * Holds typed references to the conversation list header, which has two parallel rows, interactive
 * news and official news. Each row has a layout, an icon, a title, a last message, an unread
 * count, an arrow and a barrier. bind looks up fourteen children by id in a fixed order and stops
 * at the first missing one, throwing with that id's resource name. The root itself is cast instead
 * of looked up. Both inflate overloads end in bind, so a binding exists only when every one of the
 * fourteen views was found.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class HeaderConversationListBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as rootLayout, since both come from the root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout interactiveNewsLayout;

  @NonNull
  public final ConstraintLayout officialNewsLayout;

  /**
   * This field is not found by id; bind fills it with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView interactiveNewsIcon;

  @NonNull
  public final TextView interactiveNewsLastMsg;

  @NonNull
  public final TextView interactiveNewsTitle;

  @NonNull
  public final TextView interactiveNewsUnreadCount;

  /**
   * A ConstraintLayout helper that positions views against the furthest edge of the views it
   * references. It is stored only so callers can reach it.
   */
  @NonNull
  public final Barrier interactiveUnreadBarrier;

  @NonNull
  public final ImageView ivInteractionArrow;

  @NonNull
  public final ImageView ivOfficeArrow;

  @NonNull
  public final ImageView officialNewsIcon;

  @NonNull
  public final TextView officialNewsLastMsg;

  @NonNull
  public final TextView officialNewsTitle;

  @NonNull
  public final TextView officialNewsUnreadCount;

  @NonNull
  public final Barrier officialUnreadBarrier;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument is non-null.
   */
  private HeaderConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout interactiveNewsLayout,
      @NonNull ConstraintLayout officialNewsLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView interactiveNewsIcon, @NonNull TextView interactiveNewsLastMsg,
      @NonNull TextView interactiveNewsTitle, @NonNull TextView interactiveNewsUnreadCount,
      @NonNull Barrier interactiveUnreadBarrier, @NonNull ImageView ivInteractionArrow,
      @NonNull ImageView ivOfficeArrow, @NonNull ImageView officialNewsIcon,
      @NonNull TextView officialNewsLastMsg, @NonNull TextView officialNewsTitle,
      @NonNull TextView officialNewsUnreadCount, @NonNull Barrier officialUnreadBarrier) {
    this.rootView = rootView;
    this.interactiveNewsLayout = interactiveNewsLayout;
    this.officialNewsLayout = officialNewsLayout;
    this.rootLayout = rootLayout;
    this.interactiveNewsIcon = interactiveNewsIcon;
    this.interactiveNewsLastMsg = interactiveNewsLastMsg;
    this.interactiveNewsTitle = interactiveNewsTitle;
    this.interactiveNewsUnreadCount = interactiveNewsUnreadCount;
    this.interactiveUnreadBarrier = interactiveUnreadBarrier;
    this.ivInteractionArrow = ivInteractionArrow;
    this.ivOfficeArrow = ivOfficeArrow;
    this.officialNewsIcon = officialNewsIcon;
    this.officialNewsLastMsg = officialNewsLastMsg;
    this.officialNewsTitle = officialNewsTitle;
    this.officialNewsUnreadCount = officialNewsUnreadCount;
    this.officialUnreadBarrier = officialUnreadBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the addView below attaches it only when asked. A null
    // parent with attachToParent set to true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConversationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id is set to the id being searched. When a lookup returns null, the
      // break leaves that id in place for the error message.
      id = R.id.header_conversation_list_interactive_news;
      ConstraintLayout interactiveNewsLayout = (ConstraintLayout) rootView.findViewById(id);
      if (interactiveNewsLayout == null) {
        break missingId;
      }

      id = R.id.header_conversation_list_official_news;
      ConstraintLayout officialNewsLayout = (ConstraintLayout) rootView.findViewById(id);
      if (officialNewsLayout == null) {
        break missingId;
      }

      // The root is cast without any null check. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.interactive_news_icon;
      ImageView interactiveNewsIcon = (ImageView) rootView.findViewById(id);
      if (interactiveNewsIcon == null) {
        break missingId;
      }

      id = R.id.interactive_news_last_msg;
      TextView interactiveNewsLastMsg = (TextView) rootView.findViewById(id);
      if (interactiveNewsLastMsg == null) {
        break missingId;
      }

      id = R.id.interactive_news_title;
      TextView interactiveNewsTitle = (TextView) rootView.findViewById(id);
      if (interactiveNewsTitle == null) {
        break missingId;
      }

      id = R.id.interactive_news_unread_count;
      TextView interactiveNewsUnreadCount = (TextView) rootView.findViewById(id);
      if (interactiveNewsUnreadCount == null) {
        break missingId;
      }

      id = R.id.interactive_unread_barrier;
      // A view that exists but has a different type fails at this cast with a ClassCastException
      // rather than taking the missing-view path.
      Barrier interactiveUnreadBarrier = (Barrier) rootView.findViewById(id);
      if (interactiveUnreadBarrier == null) {
        break missingId;
      }

      id = R.id.iv_interaction_arrow;
      ImageView ivInteractionArrow = (ImageView) rootView.findViewById(id);
      if (ivInteractionArrow == null) {
        break missingId;
      }

      id = R.id.iv_office_arrow;
      ImageView ivOfficeArrow = (ImageView) rootView.findViewById(id);
      if (ivOfficeArrow == null) {
        break missingId;
      }

      id = R.id.official_news_icon;
      ImageView officialNewsIcon = (ImageView) rootView.findViewById(id);
      if (officialNewsIcon == null) {
        break missingId;
      }

      id = R.id.official_news_last_msg;
      TextView officialNewsLastMsg = (TextView) rootView.findViewById(id);
      if (officialNewsLastMsg == null) {
        break missingId;
      }

      id = R.id.official_news_title;
      TextView officialNewsTitle = (TextView) rootView.findViewById(id);
      if (officialNewsTitle == null) {
        break missingId;
      }

      id = R.id.official_news_unread_count;
      TextView officialNewsUnreadCount = (TextView) rootView.findViewById(id);
      if (officialNewsUnreadCount == null) {
        break missingId;
      }

      id = R.id.official_unread_barrier;
      Barrier officialUnreadBarrier = (Barrier) rootView.findViewById(id);
      if (officialUnreadBarrier == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, so getRoot() and rootLayout always
      // refer to one view.
      return new HeaderConversationListBinding((ConstraintLayout) rootView, interactiveNewsLayout,
          officialNewsLayout, rootLayout, interactiveNewsIcon, interactiveNewsLastMsg,
          interactiveNewsTitle, interactiveNewsUnreadCount, interactiveUnreadBarrier,
          ivInteractionArrow, ivOfficeArrow, officialNewsIcon, officialNewsLastMsg,
          officialNewsTitle, officialNewsUnreadCount, officialUnreadBarrier);
    }
    // Reached only through a break. For example, if official_news_title is absent, the lookups
    // before it have already succeeded and the message names official_news_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
