/*
 * Binds item_my_circle: a ConstraintLayout root with a divider View, a ShapeableImageView and
 * three TextViews. inflate loads the layout and delegates to bind. bind finds the children in the
 * order divider, iv_icon, tv_category, tv_name, tv_num, and throws naming the first that is
 * missing. The root is exposed twice, through getRoot() and through the headerList field.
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

public final class ItemMyCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the same object as rootView. bind sets it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout headerList;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  private ItemMyCircleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout headerSquareListRoot, @NonNull ShapeableImageView icon,
      @NonNull TextView category, @NonNull TextView name, @NonNull TextView num) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerList = headerSquareListRoot;
    this.icon = icon;
    this.category = category;
    this.name = name;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. When attachToParent is true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_my_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root itself fills headerList, so this step has no id and cannot break out. id still
      // holds the divider id here but is reassigned before the next search.
      ConstraintLayout headerSquareListRoot = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ShapeableImageView icon = rootView.findViewById(id);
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

      // rootView and headerSquareListRoot are the same reference, passed in twice. Reached only
      // after all five lookups succeed.
      return new ItemMyCircleBinding((ConstraintLayout) rootView, divider, headerSquareListRoot, icon,
          category, name, num);
    }
    // id is the first missing view in lookup order. getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
