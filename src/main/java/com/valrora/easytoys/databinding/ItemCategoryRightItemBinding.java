/*
 * Binds the item_category_right_item layout, whose LinearLayout root doubles as the consItem field
 * and holds an image view and a title text view. bind is the only place a holder is built. The
 * inflate variants just produce a root for it.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemCategoryRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView. bind assigns the cast root here instead of finding
   * a child by id.
   */
  @NonNull
  public final LinearLayout consItem;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  private ItemCategoryRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout consItem, @NonNull ImageView ivPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consItem = consItem;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryRightItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRightItemBinding bind(@NonNull View rootView) {
    // This needs no lookup and no null check. The cast alone decides it, so a non-LinearLayout
    // root fails before any child is searched.
    LinearLayout consItem = (LinearLayout) rootView;

    int id;
    missingId: {
      // iv_pic is searched before tv_title, so when both are missing, the exception names iv_pic.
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

      return new ItemCategoryRightItemBinding((LinearLayout) rootView, consItem, ivPic, tvTitle);
    }
    // The message is built with concat, so it reads "Missing required view with ID: " followed by
    // the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
