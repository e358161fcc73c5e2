/*
 * Holds the ConstraintLayout root and ten required children of
 * item_chat_shared_original_buy_right. Compared with ItemChatSharedOriginalBuyLeftBinding, it has
 * itemStatusSendFailed and itemStatusSending but no itemLabel or itemNickname. Callers get an
 * instance from inflate, which inflates the layout and then calls bind, or from bind on a root
 * they already have. bind checks all ten lookups before the constructor runs, so no field is ever
 * null.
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

public final class ItemChatSharedOriginalBuyRightBinding implements ViewBinding {
  /**
   * Kept private; it is reachable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final ConstraintLayout itemOriginalBuyContainer;

  @NonNull
  public final ImageView itemStatusSendFailed;

  @NonNull
  public final ProgressBar itemStatusSending;

  @NonNull
  public final TextView originalBuyName;

  @NonNull
  public final ShapeableImageView originalBuyPic;

  @NonNull
  public final TextView originalBuyPrice;

  @NonNull
  public final TextView originalBuyPrice2;

  @NonNull
  public final TextView originalBuyTag;

  /**
   * Only bind calls this, after every argument has passed its null check. Any reordering of these
   * parameters must be matched in bind's call, because several share the TextView type and a swap
   * would still compile.
   */
  private ItemChatSharedOriginalBuyRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull TextView itemMsgTime,
      @NonNull ConstraintLayout itemOriginalBuyContainer, @NonNull ImageView itemStatusSendFailed,
      @NonNull ProgressBar itemStatusSending, @NonNull TextView originalBuyName,
      @NonNull ShapeableImageView originalBuyPic, @NonNull TextView originalBuyPrice,
      @NonNull TextView originalBuyPrice2, @NonNull TextView originalBuyTag) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemMsgTime = itemMsgTime;
    this.itemOriginalBuyContainer = itemOriginalBuyContainer;
    this.itemStatusSendFailed = itemStatusSendFailed;
    this.itemStatusSending = itemStatusSending;
    this.originalBuyName = originalBuyName;
    this.originalBuyPic = originalBuyPic;
    this.originalBuyPrice = originalBuyPrice;
    this.originalBuyPrice2 = originalBuyPrice2;
    this.originalBuyTag = originalBuyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSharedOriginalBuyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The root's layout_ attributes are not applied
    // until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSharedOriginalBuyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the new root. The parent,
    // if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_chat_shared_original_buy_right, parent, false);
    // Passing attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSharedOriginalBuyRightBinding bind(@NonNull View rootView) {
    // On a missing view, the block breaks out with the id of that view.
    int id;
    // Each lookup sets id before searching. Whenever the block is left early, id therefore names
    // the view that was not found.
    missingId: {
      id = R.id.item_avatar;
      ShapeableImageView itemAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = (TextView) rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_original_buy_container;
      ConstraintLayout itemOriginalBuyContainer = (ConstraintLayout) rootView.findViewById(id);
      if (itemOriginalBuyContainer == null) {
        break missingId;
      }

      id = R.id.item_status_send_failed;
      ImageView itemStatusSendFailed = (ImageView) rootView.findViewById(id);
      if (itemStatusSendFailed == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. A match whose class is not ProgressBar
      // throws ClassCastException here instead of reaching the error message below.
      id = R.id.item_status_sending;
      ProgressBar itemStatusSending = (ProgressBar) rootView.findViewById(id);
      if (itemStatusSending == null) {
        break missingId;
      }

      id = R.id.original_buy_name;
      TextView originalBuyName = (TextView) rootView.findViewById(id);
      if (originalBuyName == null) {
        break missingId;
      }

      id = R.id.original_buy_pic;
      ShapeableImageView originalBuyPic = (ShapeableImageView) rootView.findViewById(id);
      if (originalBuyPic == null) {
        break missingId;
      }

      id = R.id.original_buy_price;
      TextView originalBuyPrice = (TextView) rootView.findViewById(id);
      if (originalBuyPrice == null) {
        break missingId;
      }

      id = R.id.original_buy_price2;
      TextView originalBuyPrice2 = (TextView) rootView.findViewById(id);
      if (originalBuyPrice2 == null) {
        break missingId;
      }

      id = R.id.original_buy_tag;
      TextView originalBuyTag = (TextView) rootView.findViewById(id);
      if (originalBuyTag == null) {
        break missingId;
      }

      // Runs only when all ten views were found. The cast of rootView assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemChatSharedOriginalBuyRightBinding((ConstraintLayout) rootView, itemAvatar,
          itemMsgTime, itemOriginalBuyContainer, itemStatusSendFailed, itemStatusSending,
          originalBuyName, originalBuyPic, originalBuyPrice, originalBuyPrice2, originalBuyTag);
    }
    // Converts the failing id to its package:id/entry name. For instance, a layout lacking
    // item_status_sending produces a message ending in :id/item_status_sending.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
