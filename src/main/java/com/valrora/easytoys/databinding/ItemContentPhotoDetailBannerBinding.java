/*
 * Wraps one inflated photo-detail banner item: a ConstraintLayout root holding a BannerViewPager,
 * a DrawableIndicator and a text indicator, each exposed as a final field. Both inflate overloads
 * end in bind, which looks up every child by ID, stops at the first one that is missing, and
 * otherwise passes all the views to the private constructor. Callers reach the tree only through
 * these fields and getRoot.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

public final class ItemContentPhotoDetailBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final DrawableIndicator indicatorView;

  @NonNull
  public final AppCompatTextView numIndicator;

  private ItemContentPhotoDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull DrawableIndicator indicatorView,
      @NonNull AppCompatTextView tvNumIndicator) {
    this.root = rootView;
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
    this.numIndicator = tvNumIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemContentPhotoDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentPhotoDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params here. The addView below does the actual attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_photo_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentPhotoDetailBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      DrawableIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_num_indicator;
      AppCompatTextView tvNumIndicator = rootView.findViewById(id);
      if (tvNumIndicator == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new ItemContentPhotoDetailBannerBinding((ConstraintLayout) rootView, bannerView,
          indicatorView, tvNumIndicator);
    }
    // Turns the recorded ID into its full resource name, so a missing indicator_view gives a
    // message ending in package:id/indicator_view. If banner_view and tv_num_indicator are both
    // absent, only banner_view is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
