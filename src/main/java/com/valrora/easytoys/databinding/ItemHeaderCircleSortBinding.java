/*
 * Binds the item_header_circle_sort layout, a ConstraintLayout containing a nested
 * ConstraintLayout, a down-menu image and a text view for the comment sort label. inflate inflates
 * the layout and delegates to bind, which looks the three children up by id and stores them for
 * callers that set text or listeners on them. A missing child makes bind throw a
 * NullPointerException carrying its resource name.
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

public final class ItemHeaderCircleSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final ImageView ivDownMenu;

  @NonNull
  public final AppCompatTextView tvCircleCommentSort;

  private ItemHeaderCircleSortBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHeaderCircleSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCircleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly, so root is the layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_header_circle_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCircleSortBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups go constraint_view, iv_down_menu, tv_circle_comment_sort; the first one returning
    // null breaks out, leaving id on that child for the message.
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

      // getRoot later returns this cast root, which must be a ConstraintLayout.
      return new ItemHeaderCircleSortBinding((ConstraintLayout) rootView, constraintView,
          ivDownMenu, tvCircleCommentSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
