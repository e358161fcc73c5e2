/*
 * Binds one item of the item_interest_catagory layout: a container, two image views and a title.
 * bind first treats the root itself as the container, then finds the two images and the title by
 * ID, throwing if any is missing. The same root object is therefore stored twice, as rootView and
 * as consItem.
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

public final class ItemInterestCatagoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicSelect;

  @NonNull
  public final TextView tvTitle;

  private ItemInterestCatagoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consItem, @NonNull ImageView ivPic,
      @NonNull ImageView ivPicSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consItem = consItem;
    this.ivPic = ivPic;
    this.ivPicSelect = ivPicSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestCatagoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest_catagory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestCatagoryBinding bind(@NonNull View rootView) {
    // The root view itself is the cons_item layout.
    ConstraintLayout consItem = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException rather than the missing-view error.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_select;
      ImageView ivPicSelect = rootView.findViewById(id);
      if (ivPicSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // consItem and the cast rootView refer to the same view, so changes made through one show
      // through the other.
      return new ItemInterestCatagoryBinding((ConstraintLayout) rootView, consItem, ivPic,
          ivPicSelect, tvTitle);
    }
    // Only the three looked-up IDs can reach here; cons_item is never looked up, so it is never
    // named in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
