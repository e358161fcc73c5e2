/*
 * Wraps one inflated item_chat_txt_left layout and keeps typed references to its ten named child
 * views, including a quote area and a Group tied to it. The inflate overloads produce the view
 * tree and pass it to bind, which finds every id under the root and hands the results to the
 * private constructor. Callers may also call bind directly on an already inflated root. All
 * references are final and belong to that one root.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemChatTxtLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references in the layout, so callers can toggle several views through this one field.
   */
  @NonNull
  public final Group itemGroupQuotePicture;

  @NonNull
  public final ImageView itemLabel;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final ImageView itemQuoteIcon;

  @NonNull
  public final TextView itemQuoteNickname;

  @NonNull
  public final ConstraintLayout itemQuoteRoot;

  @NonNull
  public final TextView itemQuoteTxt;

  @NonNull
  public final TextView itemTxt;

  /**
   * Private, so only bind creates instances, and only after each lookup returned non-null.
   */
  private ItemChatTxtLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull Group itemGroupQuotePicture,
      @NonNull ImageView itemLabel, @NonNull TextView itemMsgTime, @NonNull TextView itemNickname,
      @NonNull ImageView itemQuoteIcon, @NonNull TextView itemQuoteNickname,
      @NonNull ConstraintLayout itemQuoteRoot, @NonNull TextView itemQuoteTxt,
      @NonNull TextView itemTxt) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemGroupQuotePicture = itemGroupQuotePicture;
    this.itemLabel = itemLabel;
    this.itemMsgTime = itemMsgTime;
    this.itemNickname = itemNickname;
    this.itemQuoteIcon = itemQuoteIcon;
    this.itemQuoteNickname = itemQuoteNickname;
    this.itemQuoteRoot = itemQuoteRoot;
    this.itemQuoteTxt = itemQuoteTxt;
    this.itemTxt = itemTxt;
  }

  /**
   * Returns the outer view to attach; all ten child fields are inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTxtLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is forced to false in the inflater call, so the parent only supplies layout params.
   * addView runs only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemChatTxtLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_txt_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTxtLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view,
    // checked in the listed order.
    missingId: {
      id = R.id.item_avatar;
      ShapeableImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_group_quote_picture;
      Group itemGroupQuotePicture = rootView.findViewById(id);
      if (itemGroupQuotePicture == null) {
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

      id = R.id.item_quote_icon;
      ImageView itemQuoteIcon = rootView.findViewById(id);
      if (itemQuoteIcon == null) {
        break missingId;
      }

      id = R.id.item_quote_nickname;
      TextView itemQuoteNickname = rootView.findViewById(id);
      if (itemQuoteNickname == null) {
        break missingId;
      }

      id = R.id.item_quote_root;
      ConstraintLayout itemQuoteRoot = rootView.findViewById(id);
      if (itemQuoteRoot == null) {
        break missingId;
      }

      id = R.id.item_quote_txt;
      TextView itemQuoteTxt = rootView.findViewById(id);
      if (itemQuoteTxt == null) {
        break missingId;
      }

      id = R.id.item_txt;
      TextView itemTxt = rootView.findViewById(id);
      if (itemTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ItemChatTxtLeftBinding((ConstraintLayout) rootView, itemAvatar,
          itemGroupQuotePicture, itemLabel, itemMsgTime, itemNickname, itemQuoteIcon,
          itemQuoteNickname, itemQuoteRoot, itemQuoteTxt, itemTxt);
    }
    // Example: if item_quote_root is absent, the block exits with that id, and the message ends in
    // a name of the form package:id/item_quote_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
