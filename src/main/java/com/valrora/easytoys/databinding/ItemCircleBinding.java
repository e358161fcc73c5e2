/*
 * Builds a holder for four child views of item_circle, an ImageView and three TextViews, under a
 * CardView root. inflate creates the layout, adds it to the parent when asked, and passes the root
 * to bind. bind searches iv_icon, tv_category, tv_name and tv_num in that order and builds the
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemCircleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * Fields take the id names without their iv_ or tv_ prefix; bind supplies the views by position
   * in this order.
   */
  private ItemCircleBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCategory, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.icon = ivIcon;
    this.category = tvCategory;
    this.name = tvName;
    this.num = tvNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if tv_name is missing, iv_icon and tv_category are found, the break leaves id at
      // R.id.tv_name, and tv_num is not searched.
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; a layout with another root type
      // throws ClassCastException even when all four children exist.
      return new ItemCircleBinding((CardView) rootView, icon, category, name, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
