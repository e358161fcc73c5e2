/*
 * Maps the item_small_circle layout to a ConstraintLayout root plus five children: a divider, a
 * ShapeableImageView icon and three TextViews. The static inflate methods create the view tree and
 * hand it to bind. bind checks each child in declaration order and builds the binding only when
 * all five are present.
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

public final class ItemSmallCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Field names differ from the layout ids: icon comes from iv_icon, joinGroup from tv_join_group,
   * name from tv_name and num from tv_num.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView joinGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  private ItemSmallCircleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView icon, @NonNull TextView joinGroup, @NonNull TextView name,
      @NonNull TextView num) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.joinGroup = joinGroup;
    this.name = name;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so a matching id anywhere in the tree
      // satisfies the check.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      TextView joinGroup = rootView.findViewById(id);
      if (joinGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // This is the last lookup, and reaching the constructor requires all five ids. For example,
      // if only tv_num is absent, four lookups pass and the exception names tv_num.
      id = R.id.tv_num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another type throws ClassCastException after all
      // the lookups have run.
      return new ItemSmallCircleBinding((ConstraintLayout) rootView, divider, icon, joinGroup,
          name, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
