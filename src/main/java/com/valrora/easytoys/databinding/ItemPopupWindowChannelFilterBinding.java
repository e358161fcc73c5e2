/*
 * Holds the views of one row of the item_popup_window_channel_filter layout: a selection icon, a
 * title and a bottom line, inside a ConstraintLayout root. inflate creates the row and calls bind,
 * which takes the root as is and looks up the three children by id. The root is exposed twice, as
 * getRoot and as the itemContainer field, and the binding is created only when every child is
 * found.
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

public final class ItemPopupWindowChannelFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind assigns both from the view
   * it receives.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivPicSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineBottom;

  private ItemPopupWindowChannelFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivPicSelect,
      @NonNull TextView tvTitle, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivPicSelect = ivPicSelect;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupWindowChannelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupWindowChannelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_window_channel_filter, parent, false);
    // Adding the view by hand keeps the return value pointed at the row's own root instead of the
    // parent; a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupWindowChannelFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Not looked up by id: the root view itself serves as the container, so this step cannot
      // fail over a missing id and sits outside the id checks.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_pic_select;
      ImageView ivPicSelect = (ImageView) rootView.findViewById(id);
      if (ivPicSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Both the first argument and itemContainer come from the same rootView, so getRoot and
      // itemContainer return one object.
      return new ItemPopupWindowChannelFilterBinding((ConstraintLayout) rootView, itemContainer,
          ivPicSelect, tvTitle, viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
