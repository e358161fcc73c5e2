/*
 * Exposes the views of the item_official_msg layout: the item_content container, the title,
 * description and time texts, and the item_picture ShapeableImageView. It shares four ids and
 * field names with ItemOfficialTxtMsgBinding and adds the picture. A binding comes either from an
 * inflate overload, which inflates the layout and calls bind, or from bind on an existing view.
 * bind checks five ids and only then calls the private constructor.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemOfficialMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemMsgTime;

  /**
   * item_picture is looked up as a ShapeableImageView, so the layout view with that id must be of
   * that type or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView itemPicture;

  @NonNull
  public final TextView itemTitle;

  private ItemOfficialMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContent, @NonNull TextView itemDescription,
      @NonNull TextView itemMsgTime, @NonNull ShapeableImageView itemPicture,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDescription = itemDescription;
    this.itemMsgTime = itemMsgTime;
    this.itemPicture = itemPicture;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets parent supply layout params
    // while root keeps pointing at the item.
    View root = inflater.inflate(R.layout.item_official_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_content;
      ConstraintLayout itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      // Checked fourth, between item_msg_time and item_title. If both item_picture and item_title
      // are missing, only item_picture is reported.
      id = R.id.item_picture;
      ShapeableImageView itemPicture = rootView.findViewById(id);
      if (itemPicture == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemOfficialMsgBinding((ConstraintLayout) rootView, itemContent, itemDescription,
          itemMsgTime, itemPicture, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
