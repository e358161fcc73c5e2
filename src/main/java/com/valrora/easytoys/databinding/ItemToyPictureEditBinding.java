/*
 * Binds the item_toy_picture_edit layout, which is rooted in a SquareFrameLayout and holds a
 * picture image, a selected-state image and a text view. inflate creates the tree and forwards it
 * to bind. bind checks the three child ids in turn and constructs the binding only when each one
 * resolves.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.matisse.internal.ui.widget.SquareFrameLayout;
import com.valrora.easytoys.R;

public final class ItemToyPictureEditBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  /**
   * Bound from the id ivPic, which, unlike the other ids here, is not in snake case; the id and
   * the field name match as they stand.
   */
  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvDiy;

  private ItemToyPictureEditBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivSelected,
      @NonNull AppCompatTextView tvDiy) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelected = ivSelected;
    this.tvDiy = tvDiy;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToyPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToyPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The root is added to parent only when requested, and that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_toy_picture_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToyPictureEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPic;
      AppCompatImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      AppCompatTextView tvDiy = rootView.findViewById(id);
      if (tvDiy == null) {
        break missingId;
      }

      // rootView is cast only after all three lookups pass, so a root that is not a
      // SquareFrameLayout throws ClassCastException here.
      return new ItemToyPictureEditBinding((SquareFrameLayout) rootView, ivPic, ivSelected, tvDiy);
    }
    // Turns the id left by the failing check into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
