/*
 * Binds the category choice item used when creating a chat group: a ConstraintLayout root holding
 * an image under iv_pic and a title under tv_title. bind casts the root first and reuses it as
 * itemLayout, so that field and getRoot return the same object. It then finds the two children and
 * fails with the first missing ID.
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

public final class ItemCreateChatGroupSelectCatagoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root, not a separate child, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView title;

  private ItemCreateChatGroupSelectCatagoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consItem, @NonNull ImageView ivPic, @NonNull TextView tvTitle) {
    this.root = rootView;
    // consItem is the root view itself, cast in bind.
    this.itemLayout = consItem;
    this.pic = ivPic;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCreateChatGroupSelectCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateChatGroupSelectCatagoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; addView attaches it and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_chat_group_select_catagory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateChatGroupSelectCatagoryBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even before a missing child could be reported.
    ConstraintLayout consItem = (ConstraintLayout) rootView;

    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // iv_pic is checked before tv_title, so if both are missing only iv_pic is named.
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as the binding root and once as consItem.
      return new ItemCreateChatGroupSelectCatagoryBinding((ConstraintLayout) rootView, consItem,
          ivPic, tvTitle);
    }
    // The message carries the full resource name of whichever ID was recorded last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
