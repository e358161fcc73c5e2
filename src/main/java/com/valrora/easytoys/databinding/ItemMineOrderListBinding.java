/*
 * Binds item_mine_order_list: a ConstraintLayout root with an ImageView and two TextViews. The
 * inflate overloads load the layout and call bind. bind finds iv_status, tv_number and tv_status
 * in that order and keeps them as statusIcon, number and status. Once built, a binding never
 * changes; callers set content through the exposed views.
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

public final class ItemMineOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView status;

  private ItemMineOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusIcon, @NonNull TextView number, @NonNull TextView status) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.number = number;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters. attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_mine_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing id in
    // order. For example, with iv_status present and tv_number absent, tv_number is reported even
    // if tv_status is missing too.
    missingId: {
      id = R.id.iv_status;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemMineOrderListBinding((ConstraintLayout) rootView, statusIcon, number, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
