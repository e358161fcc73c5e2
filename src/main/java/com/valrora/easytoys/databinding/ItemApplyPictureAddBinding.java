/*
 * Wraps the item_apply_picture_add layout: one image view and two text views under a
 * ConstraintLayout root. A holder exists only after bind has found all three children. Because the
 * children are public final fields, callers reach them directly, and the set of views a holder
 * refers to cannot change after creation.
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

public final class ItemApplyPictureAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPostGoodsAddPicture;

  @NonNull
  public final TextView itemPostGoodsAddPictureTip;

  @NonNull
  public final TextView tvOptional;

  private ItemApplyPictureAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPostGoodsAddPicture, @NonNull TextView itemPostGoodsAddPictureTip,
      @NonNull TextView tvOptional) {
    this.rootView = rootView;
    this.itemPostGoodsAddPicture = itemPostGoodsAddPicture;
    this.itemPostGoodsAddPictureTip = itemPostGoodsAddPictureTip;
    this.tvOptional = tvOptional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyPictureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemApplyPictureAddBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the same bind call runs
    // whether or not the root ends up in parent.
    View root = inflater.inflate(R.layout.item_apply_picture_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyPictureAddBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order: image, tip text, then tvOptional. The id left in place by a
    // break therefore identifies the earliest missing view, and later views are not looked up.
    missingId: {
      id = R.id.item_post_goods_add_picture;
      ImageView itemPostGoodsAddPicture = rootView.findViewById(id);
      if (itemPostGoodsAddPicture == null) {
        break missingId;
      }

      id = R.id.item_post_goods_add_picture_tip;
      TextView itemPostGoodsAddPictureTip = rootView.findViewById(id);
      if (itemPostGoodsAddPictureTip == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView tvOptional = rootView.findViewById(id);
      if (tvOptional == null) {
        break missingId;
      }

      // The root is passed as the parameter typed View and cast here. A layout whose root is not a
      // ConstraintLayout fails with a ClassCastException rather than with the missing-view
      // message.
      return new ItemApplyPictureAddBinding((ConstraintLayout) rootView, itemPostGoodsAddPicture,
          itemPostGoodsAddPictureTip, tvOptional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
