/*
 * Holds the ConstraintLayout root and ten required child views of the item_chat_shared_goods_left
 * layout as public final fields. Both inflate overloads inflate that layout and pass the new root
 * to bind. bind can also be called directly on a root inflated some other way. bind finds each
 * child by id and builds the object only after all ten were found, so no field is ever null once
 * the object exists.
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

/**
 * Left-side shared goods card for chat messages.
 */
public final class ItemChatSharedGoodsLeftBinding implements ViewBinding {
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
  public final ImageView itemLabel;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView merchantName;

  /**
   * Private, so every instance comes from bind, which has already rejected each null lookup. The
   * constructor stores the references without checking them.
   */
  private ItemChatSharedGoodsLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView goodsUnit,
      @NonNull ShapeableImageView itemAvatar, @NonNull ConstraintLayout itemGoodsContainer,
      @NonNull ShapeableImageView itemGoodsIcon, @NonNull ImageView itemLabel,
      @NonNull TextView itemMsgTime, @NonNull TextView itemNickname,
      @NonNull TextView merchantName) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsUnit = goodsUnit;
    this.itemAvatar = itemAvatar;
    this.itemGoodsContainer = itemGoodsContainer;
    this.itemGoodsIcon = itemGoodsIcon;
    this.itemLabel = itemLabel;
    this.itemMsgTime = itemMsgTime;
    this.itemNickname = itemNickname;
    this.merchantName = merchantName;
  }

  /**
   * Returns the view that was given to bind. Its type is narrowed from View to ConstraintLayout
   * through a covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSharedGoodsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The layout_
    // attributes on the root element are therefore not applied until some parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSharedGoodsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because a true value would make inflate
    // return the parent instead of the new root. The parent only supplies layout params, and
    // addView attaches the root afterwards. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_shared_goods_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSharedGoodsLeftBinding bind(@NonNull View rootView) {
    // On a missing view, the loop breaks out with the id of that view.
    int id;
    // Leaving this block early means some lookup failed. The return inside the block is reached
    // only when all ten views were found.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one checked
      // is reported. A view found with this id but of another class throws ClassCastException
      // instead of the missing-view error.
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

      id = R.id.item_label;
      ImageView itemLabel = (ImageView) rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = (TextView) rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = (TextView) rootView.findViewById(id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = (TextView) rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      return new ItemChatSharedGoodsLeftBinding((ConstraintLayout) rootView, goodsName, goodsPrice,
          goodsUnit, itemAvatar, itemGoodsContainer, itemGoodsIcon, itemLabel, itemMsgTime,
          itemNickname, merchantName);
    }
    // getResourceName yields the full package:id/entry name. For example, if goods_price were
    // absent, id would still hold R.id.goods_price, and the message would end with :id/goods_price
    // after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
