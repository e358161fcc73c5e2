/*
 * Binds the category-filter layout to twenty-two final fields. These include a back button, search
 * and title containers, and a filter container. There are four groups named brand, category, ip
 * and series, each with an ImageView, a LinearLayout and a TextView. The rest are a search icon
 * and hint, a refresh container, a filter list, a product list and a bottom view. Both inflate
 * overloads inflate the resource and end in bind. bind looks up all twenty-two children by id in a
 * fixed order, then either builds the binding in one constructor call or throws on the first
 * missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

/**
 * Only bind can create an instance, since the constructor is private, and bind's null checks
 * ensure every field it sets is non-null.
 */
public final class ActivityCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout consFilter;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivIp;

  /**
   * ivSearch and tvSearchHint use AppCompat types, while the other images and texts use the plain
   * widget types. The view in the layout must be that class or a subclass, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivSeries;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llIp;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final AppCompatTextView tvSearchHint;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final View viewBottom;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. The constructor stores
   * them without checks and relies on bind having already rejected nulls.
   */
  private ActivityCategoryFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTitleBar,
      @NonNull ConstraintLayout consFilter, @NonNull ImageView ivBrand,
      @NonNull ImageView ivCategory, @NonNull ImageView ivIp,
      @NonNull AppCompatImageView ivSearch, @NonNull ImageView ivSeries, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llIp,
      @NonNull LinearLayout llSeries, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFilterList, @NonNull RecyclerView rvProductList,
      @NonNull TextView tvBrand, @NonNull TextView tvCategory, @NonNull TextView tvIp,
      @NonNull AppCompatTextView tvSearchHint, @NonNull TextView tvSeries, @NonNull View viewBottom) {
    this.rootLayout = rootView;
    this.btnBack = btnBack;
    this.clSearch = clSearch;
    this.clTitleBar = clTitleBar;
    this.consFilter = consFilter;
    this.ivBrand = ivBrand;
    this.ivCategory = ivCategory;
    this.ivIp = ivIp;
    this.ivSearch = ivSearch;
    this.ivSeries = ivSeries;
    this.llBrand = llBrand;
    this.llCategory = llCategory;
    this.llIp = llIp;
    this.llSeries = llSeries;
    this.refreshLayout = refreshLayout;
    this.rvFilterList = rvFilterList;
    this.rvProductList = rvProductList;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvIp = tvIp;
    this.tvSearchHint = tvSearchHint;
    this.tvSeries = tvSeries;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the returned view is the inflated root
   * itself, which is what bind expects. Attaching is done separately below.
   */
  @NonNull
  public static ActivityCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order follows the field order. For example, if the layout lacked both iv_ip and
    // tv_series, id would be left at iv_ip and only that name would appear in the exception.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.cons_filter;
      ConstraintLayout consFilter = rootView.findViewById(id);
      if (consFilter == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_ip;
      ImageView ivIp = rootView.findViewById(id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_series;
      ImageView ivSeries = rootView.findViewById(id);
      if (ivSeries == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_ip;
      LinearLayout llIp = rootView.findViewById(id);
      if (llIp == null) {
        break missingId;
      }

      id = R.id.ll_series;
      LinearLayout llSeries = rootView.findViewById(id);
      if (llSeries == null) {
        break missingId;
      }

      // This id is refreshLayout in camel case, unlike the snake_case ids around it, so a layout
      // that names the view refresh_layout fails this lookup.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_filter_list;
      RecyclerView rvFilterList = rootView.findViewById(id);
      if (rvFilterList == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      AppCompatTextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = rootView.findViewById(id);
      if (tvSeries == null) {
        break missingId;
      }

      // view_bottom is the last check, so reaching the return means all twenty-two lookups
      // succeeded.
      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbouring
      // parameters share a type, such as the four LinearLayout and four ImageView arguments, so a
      // swap would still compile but bind the wrong view to a field.
      return new ActivityCategoryFilterBinding((ConstraintLayout) rootView, btnBack, clSearch,
          clTitleBar, consFilter, ivBrand, ivCategory, ivIp, ivSearch, ivSeries, llBrand, llCategory,
          llIp, llSeries, refreshLayout, rvFilterList, rvProductList, tvBrand, tvCategory, tvIp,
          tvSearchHint, tvSeries, viewBottom);
    }
    // The name is resolved through the root's Resources, so the message shows the id as declared,
    // for example ending in id/cons_filter when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
