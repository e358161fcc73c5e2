/*
 * Binds the item_home_escort_banner layout, where the root element is a single ShapeableImageView.
 * bind only checks for null and casts, storing the same view as rootView and bannerImage, so the
 * binding has the same shape as ItemHomeBannerImgBinding but inflates a different layout.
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

public final class ItemHomeEscortBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView bannerImage;

  private ItemHomeEscortBannerBinding(@NonNull ShapeableImageView rootView,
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
  public static ItemHomeEscortBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEscortBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attachToRoot is false, and it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_escort_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEscortBannerBinding bind(@NonNull View rootView) {
    // The null check runs before the cast so that a null argument reports rootView rather than
    // failing inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one object; a root of another type fails with ClassCastException.
    ShapeableImageView bannerImage = (ShapeableImageView) rootView;

    return new ItemHomeEscortBannerBinding((ShapeableImageView) rootView, bannerImage);
  }
}
