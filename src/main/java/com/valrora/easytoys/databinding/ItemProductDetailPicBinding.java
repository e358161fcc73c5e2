/*
 * Wraps the item_product_detail_pic layout, whose root is itself the image view. bind does no id
 * lookup: it casts the root and stores it twice, so getRoot and ivPic return the same object and
 * no missing-id error can occur.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemProductDetailPicBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  private ItemProductDetailPicBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the image view itself; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_product_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPicBinding bind(@NonNull View rootView) {
    // Guards a null root with a NullPointerException whose message is "rootView", since there is
    // no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatImageView.
    AppCompatImageView view = (AppCompatImageView) rootView;
    return new ItemProductDetailPicBinding((AppCompatImageView) rootView,
        view);
  }
}
