/*
 * Binds the item_chat_shared_goods_right layout, holding its ConstraintLayout root and ten
 * required children. Among these are a ProgressBar, itemStatusSending, and an ImageView,
 * itemStatusSendFailed. inflate creates the layout and delegates to bind, and bind can also wrap a
 * root that was inflated another way. bind checks each lookup before the private constructor runs,
 * so every public field is non-null and, being final, stays fixed to the views of that one root.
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

public final class ItemChatSharedGoodsRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final ConstraintLayout itemGoodsContainer;

  @NonNull
  public final ShapeableImageView itemGoodsIcon;

  @NonNull
  public final TextView itemMsgTime;

  /**
   * Unlike the left-side goods binding, this layout has no itemLabel or itemNickname. It carries
   * itemStatusSendFailed and itemStatusSending instead.
   */
  @NonNull
  public final ImageView itemStatusSendFailed;

  @NonNull
  public final ProgressBar itemStatusSending;

  @NonNull
  public final TextView merchantName;

  /**
   * Stores the views that bind found. Because this constructor is private, the non-null promise on
   * each field rests on bind's checks rather than on any check here.
   */
  private ItemChatSharedGoodsRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView goodsUnit,
      @NonNull ShapeableImageView itemAvatar, @NonNull ConstraintLayout itemGoodsContainer,
      @NonNull ShapeableImageView itemGoodsIcon, @NonNull TextView itemMsgTime,
      @NonNull ImageView itemStatusSendFailed, @NonNull ProgressBar itemStatusSending,
      @NonNull TextView merchantName) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsUnit = goodsUnit;
    this.itemAvatar = itemAvatar;
    this.itemGoodsContainer = itemGoodsContainer;
    this.itemGoodsIcon = itemGoodsIcon;
    this.itemMsgTime = itemMsgTime;
    this.itemStatusSendFailed = itemStatusSendFailed;
    this.itemStatusSending = itemStatusSending;
    this.merchantName = merchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSharedGoodsRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's own layout_ attributes are not turned into layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSharedGoodsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params. Attaching is left to addView below
    // so that inflate returns the new root rather than the parent, and bind receives the right
    // view.
    View root = inflater.inflate(R.layout.item_chat_shared_goods_right, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSharedGoodsRightBinding bind(@NonNull View rootView) {
    // On a missing view, the block breaks out with the id of that view.
    int id;
    // id is declared outside the block so that the error path below can still report which lookup
    // failed.
    missingId: {
      id = R.id.goods_name;
      TextView goodsName = (TextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = (TextView) rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_unit;
      TextView goodsUnit = (TextView) rootView.findViewById(id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      ShapeableImageView itemAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_goods_container;
      ConstraintLayout itemGoodsContainer = (ConstraintLayout) rootView.findViewById(id);
      if (itemGoodsContainer == null) {
        break missingId;
      }

      id = R.id.item_goods_icon;
      ShapeableImageView itemGoodsIcon = (ShapeableImageView) rootView.findViewById(id);
      if (itemGoodsIcon == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = (TextView) rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_status_send_failed;
      ImageView itemStatusSendFailed = (ImageView) rootView.findViewById(id);
      if (itemStatusSendFailed == null) {
        break missingId;
      }

      // The cast must match the layout. If item_status_sending is declared as anything other than
      // a ProgressBar, this throws ClassCastException rather than the missing-view error.
      id = R.id.item_status_sending;
      ProgressBar itemStatusSending = (ProgressBar) rootView.findViewById(id);
      if (itemStatusSending == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = (TextView) rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast of rootView assumes the
      // layout's top element is a ConstraintLayout.
      return new ItemChatSharedGoodsRightBinding((ConstraintLayout) rootView, goodsName, goodsPrice,
          goodsUnit, itemAvatar, itemGoodsContainer, itemGoodsIcon, itemMsgTime,
          itemStatusSendFailed, itemStatusSending, merchantName);
    }
    // Turns the numeric id into a readable name, such as the package followed by
    // :id/item_status_sending, which shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
