/*
 * Binds the item_toy_detail_recent_sales layout: a ConstraintLayout root with an AvatarView head
 * image and TextViews for name, post price and time. Callers use inflate to create and optionally
 * attach the tree, or call bind on an existing root. Both paths end in one pass of id lookups that
 * either yields a fully populated binding or throws.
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

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;

public final class ItemToyDetailRecentSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id iv_head and typed AvatarView, so the layout view with that id must be an
   * AvatarView or a subclass.
   */
  @NonNull
  public final AvatarView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostPrice;

  @NonNull
  public final TextView tvTime;

  private ItemToyDetailRecentSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView ivHead, @NonNull TextView tvName, @NonNull TextView tvPostPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvPostPrice = tvPostPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToyDetailRecentSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToyDetailRecentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_toy_detail_recent_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToyDetailRecentSalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of checks fixes which id is reported: iv_head is checked first, so a layout
      // missing both iv_head and tv_time reports iv_head.
      id = R.id.iv_head;
      AvatarView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_price;
      TextView tvPostPrice = rootView.findViewById(id);
      if (tvPostPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemToyDetailRecentSalesBinding((ConstraintLayout) rootView, ivHead, tvName,
          tvPostPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
