/*
 * Binds the item_post_goods_added_picture layout: a ConstraintLayout root with a clear icon, a
 * text view and a picture view. The inflate overloads create the layout, optionally attach it, and
 * call bind. bind resolves the three children by id in order and returns a binding holding all of
 * them, or throws naming the first absent id.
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

public final class ItemPostGoodsAddedPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final ImageView ivPicture;

  private ItemPostGoodsAddedPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClear, @NonNull TextView tvDiy, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.tvDiy = tvDiy;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostGoodsAddedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostGoodsAddedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_goods_added_picture, parent, false);
    // Attaching after inflating keeps the inflated root as the return value; attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostGoodsAddedPictureBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Field names and ids differ: ivClear, tvDiy and ivPicture bind to
      // item_post_goods_added_clear, _diy and _picture, so error messages show the id names, not
      // the field names.
      id = R.id.item_post_goods_added_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.item_post_goods_added_diy;
      TextView tvDiy = (TextView) rootView.findViewById(id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.item_post_goods_added_picture;
      ImageView ivPicture = (ImageView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ItemPostGoodsAddedPictureBinding((ConstraintLayout) rootView, ivClear, tvDiy,
          ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
