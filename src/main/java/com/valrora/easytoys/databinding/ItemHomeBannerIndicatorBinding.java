/*
 * Binds the item_home_banner_indicator layout, whose only view is an AppCompatTextView root. bind
 * casts that root and stores it as both rootView and bannerPoint, so the two fields always refer
 * to the same object and setting text through either changes the same view.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemHomeBannerIndicatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView bannerPoint;

  private ItemHomeBannerIndicatorBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bannerPoint) {
    this.rootView = rootView;
    this.bannerPoint = bannerPoint;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; otherwise the inflated root is returned
    // unattached for the caller to add.
    View root = inflater.inflate(R.layout.item_home_banner_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerIndicatorBinding bind(@NonNull View rootView) {
    // This guard produces a NullPointerException named rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView bannerPoint = (AppCompatTextView) rootView;

    return new ItemHomeBannerIndicatorBinding((AppCompatTextView) rootView, bannerPoint);
  }
}
