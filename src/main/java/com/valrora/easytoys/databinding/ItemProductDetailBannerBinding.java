/*
 * Binds the item_product_detail_banner layout: a ConstraintLayout holding a banner pager, a
 * drawable page indicator and two text views. The inflate overloads build the layout and call
 * bind. bind looks up the four children in a fixed order and passes them to the private
 * constructor. A lookup that finds nothing ends binding with an exception naming the missing id,
 * so no instance exists with a null field.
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

public final class ItemProductDetailBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the BannerViewPager as a raw type; the page type is left open.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final DrawableIndicator indicatorView;

  @NonNull
  public final AppCompatTextView tvNumIndicator;

  @NonNull
  public final AppCompatTextView tvProductName;

  private ItemProductDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull DrawableIndicator indicatorView,
      @NonNull AppCompatTextView tvNumIndicator, @NonNull AppCompatTextView tvProductName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
    this.tvNumIndicator = tvNumIndicator;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_banner, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating keeps the layout root as the return value; a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run banner_view, indicator_view, tv_num_indicator, tv_product_name in that order,
      // so if the first two are missing the message names banner_view.
      id = R.id.banner_view;
      BannerViewPager bannerView = (BannerViewPager) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      // The cast requires the view under indicator_view to be a DrawableIndicator; another type
      // throws ClassCastException, not the missing-view error.
      DrawableIndicator indicatorView = (DrawableIndicator) rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tv_num_indicator;
      // Both text lookups cast to AppCompatTextView, so a plain TextView under these ids throws
      // ClassCastException.
      AppCompatTextView tvNumIndicator = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumIndicator == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = (AppCompatTextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a ConstraintLayout for the cast
      // to pass.
      return new ItemProductDetailBannerBinding((ConstraintLayout) rootView, bannerView,
          indicatorView, tvNumIndicator, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
