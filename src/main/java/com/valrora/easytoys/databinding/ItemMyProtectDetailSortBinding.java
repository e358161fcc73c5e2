/*
 * Wraps the item_my_protect_detail_sort layout and exposes its constraint_view container, the
 * iv_down_menu image and the tv_circle_comment_sort text as typed fields. Both inflate overloads
 * end in bind. bind looks up the three ids in turn and builds the binding only when each one is
 * found; otherwise it throws, naming the first missing id. getRoot returns the view bind was
 * given, cast to ConstraintLayout.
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

public final class ItemMyProtectDetailSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final ImageView ivDownMenu;

  @NonNull
  public final AppCompatTextView tvCircleCommentSort;

  private ItemMyProtectDetailSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintView, @NonNull ImageView ivDownMenu,
      @NonNull AppCompatTextView tvCircleCommentSort) {
    this.rootView = rootView;
    this.constraintView = constraintView;
    this.ivDownMenu = ivDownMenu;
    this.tvCircleCommentSort = tvCircleCommentSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProtectDetailSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProtectDetailSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below, so the returned root is
    // the inflated item rather than the parent.
    View root = inflater.inflate(R.layout.item_my_protect_detail_sort, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProtectDetailSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order constraint_view, iv_down_menu, tv_circle_comment_sort. If the first
    // two are both missing, the message names only constraint_view.
    missingId: {
      id = R.id.constraint_view;
      ConstraintLayout constraintView = rootView.findViewById(id);
      if (constraintView == null) {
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

      // rootView must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemMyProtectDetailSortBinding((ConstraintLayout) rootView, constraintView,
          ivDownMenu, tvCircleCommentSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
