/*
 * Holds typed references to the child views of the item_chat_txt_right layout, so callers reach
 * each one through a field instead of by id. Both inflate overloads end in bind, which finds every
 * id under the root in a fixed order. It calls the private constructor only once all ten are
 * found, so every field of an instance is non-null. A layout lacking an id fails in bind with a
 * NullPointerException naming that id, not later at first use.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemChatTxtRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so this
   * one field can show or hide several views together.
   */
  @NonNull
  public final Group groupQuotePicture;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final ImageView quoteIcon;

  @NonNull
  public final TextView quoteNickname;

  @NonNull
  public final ConstraintLayout quoteRoot;

  @NonNull
  public final TextView quoteTxt;

  @NonNull
  public final ImageView statusSendFailed;

  @NonNull
  public final ProgressBar statusSending;

  @NonNull
  public final TextView txt;

  private ItemChatTxtRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull Group itemGroupQuotePicture,
      @NonNull TextView itemMsgTime, @NonNull ImageView itemQuoteIcon,
      @NonNull TextView itemQuoteNickname, @NonNull ConstraintLayout itemQuoteRoot,
      @NonNull TextView itemQuoteTxt, @NonNull ImageView itemStatusSendFailed,
      @NonNull ProgressBar itemStatusSending, @NonNull TextView itemTxt) {
    this.rootView = rootView;
    this.avatar = itemAvatar;
    this.groupQuotePicture = itemGroupQuotePicture;
    this.msgTime = itemMsgTime;
    this.quoteIcon = itemQuoteIcon;
    this.quoteNickname = itemQuoteNickname;
    this.quoteRoot = itemQuoteRoot;
    this.quoteTxt = itemQuoteTxt;
    this.statusSendFailed = itemStatusSendFailed;
    this.statusSending = itemStatusSending;
    this.txt = itemTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTxtRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_*
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTxtRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout params. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_chat_txt_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemChatTxtRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in this order, so when several are missing the message names the
    // earliest; a layout lacking both item_msg_time and item_txt reports item_msg_time.
    missingId: {
      id = R.id.item_avatar;
      // findViewById is generic and casts to the declared type, so a view with this id that is not
      // a ShapeableImageView throws ClassCastException here instead of reaching the missing-id
      // message.
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_group_quote_picture;
      Group groupQuotePicture = rootView.findViewById(id);
      if (groupQuotePicture == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.item_quote_icon;
      ImageView quoteIcon = rootView.findViewById(id);
      if (quoteIcon == null) {
        break missingId;
      }

      id = R.id.item_quote_nickname;
      TextView quoteNickname = rootView.findViewById(id);
      if (quoteNickname == null) {
        break missingId;
      }

      id = R.id.item_quote_root;
      ConstraintLayout quoteRoot = rootView.findViewById(id);
      if (quoteRoot == null) {
        break missingId;
      }

      id = R.id.item_quote_txt;
      TextView quoteTxt = rootView.findViewById(id);
      if (quoteTxt == null) {
        break missingId;
      }

      id = R.id.item_status_send_failed;
      ImageView statusSendFailed = rootView.findViewById(id);
      if (statusSendFailed == null) {
        break missingId;
      }

      id = R.id.item_status_sending;
      ProgressBar statusSending = rootView.findViewById(id);
      if (statusSending == null) {
        break missingId;
      }

      id = R.id.item_txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all ten children are found.
      return new ItemChatTxtRightBinding((ConstraintLayout) rootView, avatar, groupQuotePicture,
          msgTime, quoteIcon, quoteNickname, quoteRoot, quoteTxt, statusSendFailed, statusSending,
          txt);
    }
    // Turns the int id into its package:type/entry name, e.g. com.valrora.easytoys:id/item_txt, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
