/*
 * Binds the item_product_bannerl_img layout: an image view and a circular progress indicator
 * inside a ConstraintLayout. inflate creates the view tree, attaches it to a parent if asked, and
 * passes the root to bind. bind looks up the image first and the indicator second, and builds the
 * binding only when both exist, otherwise it throws with the missing id's resource name.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrora.easytoys.R;

public final class ItemProductBannerlImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final CircularProgressIndicator progress;

  private ItemProductBannerlImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBannerlImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBannerlImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_bannerl_img, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBannerlImgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names banner_image.
      id = R.id.banner_image;
      AppCompatImageView bannerImage = (AppCompatImageView) rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // The progress id is also used by the photo preview layout; findViewById searches only this
      // rootView's subtree, so each binding picks up its own indicator.
      id = R.id.progress;
      CircularProgressIndicator progress = (CircularProgressIndicator) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemProductBannerlImgBinding((ConstraintLayout) rootView, bannerImage, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
