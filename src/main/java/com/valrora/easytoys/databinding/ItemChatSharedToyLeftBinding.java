/*
 * Holds the ConstraintLayout root and eleven required children of item_chat_shared_toy_left,
 * including a FlexboxLayout from the Flexbox library. inflate builds that layout and forwards its
 * root to bind. Only bind calls the private constructor, and only after all eleven lookups
 * succeed. Every public field is therefore set once, non-null, and refers to the root or a view
 * inside it.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

/**
 * Left-side shared toy card for chat messages.
 */
public final class ItemChatSharedToyLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final ImageView itemLabel;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final ConstraintLayout itemToyContainer;

  /**
   * A plain ImageView, unlike the ShapeableImageView used for item_avatar. bind's cast accepts any
   * ImageView, including its subclasses.
   */
  @NonNull
  public final ImageView itemToyIcon;

  @NonNull
  public final TextView toyBrand;

  /**
   * Typed as FlexboxLayout, so bind throws ClassCastException if the layout declares
   * toy_feature_flex with another class.
   */
  @NonNull
  public final FlexboxLayout toyFeatureFlex;

  @NonNull
  public final TextView toyIp;

  @NonNull
  public final TextView toyName;

  @NonNull
  public final TextView toySeries;

  /**
   * Private; bind passes the eleven views only after checking each one, so no check is repeated
   * here.
   */
  private ItemChatSharedToyLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ImageView itemLabel,
      @NonNull TextView itemMsgTime, @NonNull TextView itemNickname,
      @NonNull ConstraintLayout itemToyContainer, @NonNull ImageView itemToyIcon,
      @NonNull TextView toyBrand, @NonNull FlexboxLayout toyFeatureFlex, @NonNull TextView toyIp,
      @NonNull TextView toyName, @NonNull TextView toySeries) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemLabel = itemLabel;
    this.itemMsgTime = itemMsgTime;
    this.itemNickname = itemNickname;
    this.itemToyContainer = itemToyContainer;
    this.itemToyIcon = itemToyIcon;
    this.toyBrand = toyBrand;
    this.toyFeatureFlex = toyFeatureFlex;
    this.toyIp = toyIp;
    this.toyName = toyName;
    this.toySeries = toySeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSharedToyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSharedToyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root. Attaching, if requested,
    // happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_shared_toy_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSharedToyLeftBinding bind(@NonNull View rootView) {
    // On a missing view, the block breaks out with the id of that view.
    int id;
    // An early exit leaves this block with id naming the missing view. The return inside the block
    // is reached only when every lookup succeeds.
    missingId: {
      id = R.id.item_avatar;
      ShapeableImageView itemAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (itemAvatar == null) {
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

      id = R.id.item_toy_container;
      ConstraintLayout itemToyContainer = (ConstraintLayout) rootView.findViewById(id);
      if (itemToyContainer == null) {
        break missingId;
      }

      id = R.id.item_toy_icon;
      ImageView itemToyIcon = (ImageView) rootView.findViewById(id);
      if (itemToyIcon == null) {
        break missingId;
      }

      id = R.id.toy_brand;
      TextView toyBrand = (TextView) rootView.findViewById(id);
      if (toyBrand == null) {
        break missingId;
      }

      id = R.id.toy_feature_flex;
      FlexboxLayout toyFeatureFlex = (FlexboxLayout) rootView.findViewById(id);
      if (toyFeatureFlex == null) {
        break missingId;
      }

      id = R.id.toy_ip;
      TextView toyIp = (TextView) rootView.findViewById(id);
      if (toyIp == null) {
        break missingId;
      }

      id = R.id.toy_name;
      TextView toyName = (TextView) rootView.findViewById(id);
      if (toyName == null) {
        break missingId;
      }

      // Last of the eleven lookups, which run in the same order as the field declarations. If
      // several views are absent, the first one in that order is the one reported.
      id = R.id.toy_series;
      TextView toySeries = (TextView) rootView.findViewById(id);
      if (toySeries == null) {
        break missingId;
      }

      return new ItemChatSharedToyLeftBinding((ConstraintLayout) rootView, itemAvatar, itemLabel,
          itemMsgTime, itemNickname, itemToyContainer, itemToyIcon, toyBrand, toyFeatureFlex, toyIp,
          toyName, toySeries);
    }
    // For example, a layout without toy_ip leaves id at R.id.toy_ip. getResourceName then turns it
    // into the package name followed by :id/toy_ip for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
