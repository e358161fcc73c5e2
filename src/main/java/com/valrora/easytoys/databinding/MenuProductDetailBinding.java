/*
 * Binds the menu_product_detail layout, a card whose one required child is the btnReport text
 * item. inflate inflates the layout and calls bind, which finds btn_report and wraps it with the
 * root card.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.valrora.easytoys.R;

/**
 * 产品详情菜单
 */
public final class MenuProductDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * 举报按钮
   */
  @NonNull
  public final AppCompatTextView btnReport;

  private MenuProductDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnReport) {
    this.rootView = rootView;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card bind was given, not a copy; callers add this view to a container when
    // they inflated without attaching.
    return rootView;
  }

  @NonNull
  public static MenuProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches here with parent null, so the card gets no layout params from a
    // container until it is added to one.
    View root = inflater.inflate(R.layout.menu_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProductDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_report;
      AppCompatTextView btnReport = (AppCompatTextView) rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      return new MenuProductDetailBinding((MaterialCardView) rootView, btnReport);
    }
    // Only a failed lookup reaches this; the NullPointerException carries the resource name of
    // btn_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
