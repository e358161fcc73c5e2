/*
 * Binds the chat screen layout, activity_chat, to typed references for its child views. A caller
 * either inflates the layout through one of the inflate overloads or passes an already inflated
 * root to bind. Both routes end in bind, which looks up every required child by id and only then
 * calls the private constructor, so an instance never exists with a missing view. Lookup stops at
 * the first absent id and reports that id by resource name in a NullPointerException. The root
 * must be a ConstraintLayout, because bind casts it before constructing.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.im.ui.view.AutoHidePanelRecyclerView;

/**
 * Holds 22 child views of the chat layout plus the root; all fields are final and set once in the
 * constructor, so a binding keeps pointing at the views it was built with for its whole life.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatBack;

  @NonNull
  public final TextView chatBackToLastPosition;

  @NonNull
  public final ImageView chatClearAnnouncement;

  @NonNull
  public final TextView chatGroupAnnouncement;

  @NonNull
  public final ConstraintLayout chatGroupAnnouncementContainer;

  @NonNull
  public final ImageView chatGroupSetting;

  @NonNull
  public final EditText chatInputEdit;

  @NonNull
  public final ConstraintLayout chatInputRoot;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final LinearContentContainer chatLinearContainer;

  @NonNull
  public final TextView chatNewMessage;

  /**
   * The panel switching layout is looked up like any other child; this binding only hands it out
   * and does not configure it.
   */
  @NonNull
  public final PanelSwitchLayout chatPanelSwitch;

  @NonNull
  public final ImageView chatQuoteClear;

  @NonNull
  public final TextView chatQuoteContent;

  @NonNull
  public final ConstraintLayout chatQuoteRoot;

  /**
   * Typed as the project's own AutoHidePanelRecyclerView, so the view in the layout under
   * chat_recycler must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoHidePanelRecyclerView chatRecycler;

  @NonNull
  public final TextView chatSend;

  @NonNull
  public final ImageView chatSendEmoji;

  @NonNull
  public final ImageView chatSendPicture;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already been checked for null.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chatBack,
      @NonNull TextView chatBackToLastPosition, @NonNull ImageView chatClearAnnouncement,
      @NonNull TextView chatGroupAnnouncement,
      @NonNull ConstraintLayout chatGroupAnnouncementContainer,
      @NonNull ImageView chatGroupSetting, @NonNull EditText chatInputEdit,
      @NonNull ConstraintLayout chatInputRoot, @NonNull ConstraintLayout chatLayout,
      @NonNull LinearContentContainer chatLinearContainer, @NonNull TextView chatNewMessage,
      @NonNull PanelSwitchLayout chatPanelSwitch, @NonNull ImageView chatQuoteClear,
      @NonNull TextView chatQuoteContent, @NonNull ConstraintLayout chatQuoteRoot,
      @NonNull AutoHidePanelRecyclerView chatRecycler, @NonNull TextView chatSend,
      @NonNull ImageView chatSendEmoji, @NonNull ImageView chatSendPicture,
      @NonNull TextView chatTitle, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion) {
    this.rootView = rootView;
    this.chatBack = chatBack;
    this.chatBackToLastPosition = chatBackToLastPosition;
    this.chatClearAnnouncement = chatClearAnnouncement;
    this.chatGroupAnnouncement = chatGroupAnnouncement;
    this.chatGroupAnnouncementContainer = chatGroupAnnouncementContainer;
    this.chatGroupSetting = chatGroupSetting;
    this.chatInputEdit = chatInputEdit;
    this.chatInputRoot = chatInputRoot;
    this.chatLayout = chatLayout;
    this.chatLinearContainer = chatLinearContainer;
    this.chatNewMessage = chatNewMessage;
    this.chatPanelSwitch = chatPanelSwitch;
    this.chatQuoteClear = chatQuoteClear;
    this.chatQuoteContent = chatQuoteContent;
    this.chatQuoteRoot = chatQuoteRoot;
    this.chatRecycler = chatRecycler;
    this.chatSend = chatSend;
    this.chatSendEmoji = chatSendEmoji;
    this.chatSendPicture = chatSendPicture;
    this.chatTitle = chatTitle;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the inflated view when it attaches; adding the view by hand keeps root
    // pointing at the layout's own root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the same id checks apply however the view was
    // created.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so that, after a break, the code below the block
    // knows which view was missing.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, falling through to
    // the throw; only a run where all 22 lookups succeed returns a binding.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names only
      // the first one in this sequence.
      id = R.id.chat_back;
      ImageView chatBack = rootView.findViewById(id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.chat_back_to_last_position;
      TextView chatBackToLastPosition = rootView.findViewById(id);
      if (chatBackToLastPosition == null) {
        break missingId;
      }

      id = R.id.chat_clear_announcement;
      ImageView chatClearAnnouncement = rootView.findViewById(id);
      if (chatClearAnnouncement == null) {
        break missingId;
      }

      id = R.id.chat_group_announcement;
      TextView chatGroupAnnouncement = rootView.findViewById(id);
      if (chatGroupAnnouncement == null) {
        break missingId;
      }

      id = R.id.chat_group_announcement_container;
      ConstraintLayout chatGroupAnnouncementContainer = rootView.findViewById(id);
      if (chatGroupAnnouncementContainer == null) {
        break missingId;
      }

      id = R.id.chat_group_setting;
      ImageView chatGroupSetting = rootView.findViewById(id);
      if (chatGroupSetting == null) {
        break missingId;
      }

      id = R.id.chat_input_edit;
      EditText chatInputEdit = rootView.findViewById(id);
      if (chatInputEdit == null) {
        break missingId;
      }

      id = R.id.chat_input_root;
      ConstraintLayout chatInputRoot = rootView.findViewById(id);
      if (chatInputRoot == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      ConstraintLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_linear_container;
      LinearContentContainer chatLinearContainer = rootView.findViewById(id);
      if (chatLinearContainer == null) {
        break missingId;
      }

      id = R.id.chat_new_message;
      TextView chatNewMessage = rootView.findViewById(id);
      if (chatNewMessage == null) {
        break missingId;
      }

      id = R.id.chat_panel_switch;
      PanelSwitchLayout chatPanelSwitch = rootView.findViewById(id);
      if (chatPanelSwitch == null) {
        break missingId;
      }

      id = R.id.chat_quote_clear;
      ImageView chatQuoteClear = rootView.findViewById(id);
      if (chatQuoteClear == null) {
        break missingId;
      }

      id = R.id.chat_quote_content;
      TextView chatQuoteContent = rootView.findViewById(id);
      if (chatQuoteContent == null) {
        break missingId;
      }

      id = R.id.chat_quote_root;
      ConstraintLayout chatQuoteRoot = rootView.findViewById(id);
      if (chatQuoteRoot == null) {
        break missingId;
      }

      id = R.id.chat_recycler;
      AutoHidePanelRecyclerView chatRecycler = rootView.findViewById(id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.chat_send;
      TextView chatSend = rootView.findViewById(id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.chat_send_emoji;
      ImageView chatSendEmoji = rootView.findViewById(id);
      if (chatSendEmoji == null) {
        break missingId;
      }

      id = R.id.chat_send_picture;
      ImageView chatSendPicture = rootView.findViewById(id);
      if (chatSendPicture == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = rootView.findViewById(id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = rootView.findViewById(id);
      if (panelEmotion == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type ends in a ClassCastException
      // instead of the missing-view error.
      return new ActivityChatBinding((ConstraintLayout) rootView, chatBack, chatBackToLastPosition,
          chatClearAnnouncement, chatGroupAnnouncement, chatGroupAnnouncementContainer,
          chatGroupSetting, chatInputEdit, chatInputRoot, chatLayout, chatLinearContainer,
          chatNewMessage, chatPanelSwitch, chatQuoteClear, chatQuoteContent, chatQuoteRoot,
          chatRecycler, chatSend, chatSendEmoji, chatSendPicture, chatTitle, panelContainer,
          panelEmotion);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name such as
    // com.valrora.easytoys:id/chat_back, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view with a NullPointerException rather than
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
