/*
 * Wraps one inflated item_chat_shared_toy_right layout and keeps typed references to its eleven
 * named child views, so callers can fill the row without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. A caller can also pass a root that was inflated
 * elsewhere straight to bind. bind resolves every id once and hands the results to the private
 * constructor. The fields are final, so one instance stays tied to one root view for its whole
 * life.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemChatSharedToyRightBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final ImageView itemStatusSendFailed;

  @NonNull
  public final ProgressBar itemStatusSending;

  @NonNull
  public final ConstraintLayout itemToyContainer;

  @NonNull
  public final ImageView itemToyIcon;

  @NonNull
  public final TextView toyBrand;

  @NonNull
  public final FlexboxLayout toyFeatureFlex;

  @NonNull
  public final TextView toyIp;

  @NonNull
  public final TextView toyName;

  @NonNull
  public final TextView toySeries;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ItemChatSharedToyRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull TextView itemMsgTime,
      @NonNull ImageView itemStatusSendFailed, @NonNull ProgressBar itemStatusSending,
      @NonNull ConstraintLayout itemToyContainer, @NonNull ImageView itemToyIcon,
      @NonNull TextView toyBrand, @NonNull FlexboxLayout toyFeatureFlex,
      @NonNull TextView toyIp, @NonNull TextView toyName, @NonNull TextView toySeries) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemMsgTime = itemMsgTime;
    this.itemStatusSendFailed = itemStatusSendFailed;
    this.itemStatusSending = itemStatusSending;
    this.itemToyContainer = itemToyContainer;
    this.itemToyIcon = itemToyIcon;
    this.toyBrand = toyBrand;
    this.toyFeatureFlex = toyFeatureFlex;
    this.toyIp = toyIp;
    this.toyName = toyName;
    this.toySeries = toySeries;
  }

  /**
   * The top-level view to attach, for example as a list row; every child field lives somewhere
   * inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params until some container adds it.
   */
  @NonNull
  public static ItemChatSharedToyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so it is used only to build
   * layout params of the parent's type. The view is then added by hand when asked, and bind sees
   * the same tree either way. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemChatSharedToyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_shared_toy_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSharedToyRightBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id holding the
    // first view that was not found. The order of the lookups decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.item_avatar;
      ShapeableImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_status_send_failed;
      ImageView itemStatusSendFailed = rootView.findViewById(id);
      if (itemStatusSendFailed == null) {
        break missingId;
      }

      id = R.id.item_status_sending;
      ProgressBar itemStatusSending = rootView.findViewById(id);
      if (itemStatusSending == null) {
        break missingId;
      }

      id = R.id.item_toy_container;
      ConstraintLayout itemToyContainer = rootView.findViewById(id);
      if (itemToyContainer == null) {
        break missingId;
      }

      id = R.id.item_toy_icon;
      ImageView itemToyIcon = rootView.findViewById(id);
      if (itemToyIcon == null) {
        break missingId;
      }

      id = R.id.toy_brand;
      TextView toyBrand = rootView.findViewById(id);
      if (toyBrand == null) {
        break missingId;
      }

      id = R.id.toy_feature_flex;
      FlexboxLayout toyFeatureFlex = rootView.findViewById(id);
      if (toyFeatureFlex == null) {
        break missingId;
      }

      id = R.id.toy_ip;
      TextView toyIp = rootView.findViewById(id);
      if (toyIp == null) {
        break missingId;
      }

      id = R.id.toy_name;
      TextView toyName = rootView.findViewById(id);
      if (toyName == null) {
        break missingId;
      }

      id = R.id.toy_series;
      TextView toySeries = rootView.findViewById(id);
      if (toySeries == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ItemChatSharedToyRightBinding((ConstraintLayout) rootView, itemAvatar, itemMsgTime,
          itemStatusSendFailed, itemStatusSending, itemToyContainer, itemToyIcon, toyBrand,
          toyFeatureFlex, toyIp, toyName, toySeries);
    }
    // Example: if toy_brand is absent, the block exits with id set to R.id.toy_brand, and the
    // message ends in that full resource name, of the form package:id/toy_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
