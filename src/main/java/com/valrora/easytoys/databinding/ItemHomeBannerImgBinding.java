/*
 * Binds the item_home_banner_img layout, whose root element is itself a ShapeableImageView with no
 * children. bind therefore does no id lookups: rootView and bannerImage both refer to the same
 * view, and inflate reaches bind through the usual inflate path.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemHomeBannerImgBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView bannerImage;

  private ItemHomeBannerImgBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerImgBinding bind(@NonNull View rootView) {
    // This check covers callers that pass null despite the annotation, so the failure is a
    // NullPointerException with a fixed message rather than a cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ShapeableImageView bannerImage = (ShapeableImageView) rootView;

    return new ItemHomeBannerImgBinding((ShapeableImageView) rootView, bannerImage);
  }
}
