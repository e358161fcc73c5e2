/*
 * Binds the item_header_circle_sort_two layout, which has the same down-menu image and comment
 * sort text ids as item_header_circle_sort but a container with the id constraint_view_two.
 * inflate inflates the layout and calls bind, which finds each child by id and fills the public
 * fields, or throws a NullPointerException that names the first missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemHeaderCircleSortTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintViewTwo;

  @NonNull
  public final ImageView ivDownMenu;

  @NonNull
  public final AppCompatTextView tvCircleCommentSort;

  private ItemHeaderCircleSortTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintViewTwo, @NonNull ImageView ivDownMenu,
      @NonNull AppCompatTextView tvCircleCommentSort) {
    this.rootView = rootView;
    this.constraintViewTwo = constraintViewTwo;
    this.ivDownMenu = ivDownMenu;
    this.tvCircleCommentSort = tvCircleCommentSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCircleSortTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCircleSortTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_header_circle_sort_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCircleSortTwoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Only the container id differs from the other sort header; a view inflated from that other
    // layout would fail at this first lookup and report constraint_view_two.
    missingId: {
      id = R.id.constraint_view_two;
      ConstraintLayout constraintViewTwo = rootView.findViewById(id);
      if (constraintViewTwo == null) {
        break missingId;
      }

      id = R.id.iv_down_menu;
      ImageView ivDownMenu = rootView.findViewById(id);
      if (ivDownMenu == null) {
        break missingId;
      }

      id = R.id.tv_circle_comment_sort;
      AppCompatTextView tvCircleCommentSort = rootView.findViewById(id);
      if (tvCircleCommentSort == null) {
        break missingId;
      }

      // The returned instance keeps the cast root for getRoot, so the root element must be a
      // ConstraintLayout.
      return new ItemHeaderCircleSortTwoBinding((ConstraintLayout) rootView, constraintViewTwo,
          ivDownMenu, tvCircleCommentSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
