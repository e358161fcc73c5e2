/*
 * Finds fifteen required views of layout_search_tag by id and holds them in final fields. inflate
 * adds the layout directly to a caller-supplied parent and then calls bind on that parent, so the
 * root this binding reports is the parent itself. bind looks the ids up in a fixed order and stops
 * at the first one not found. It then throws NullPointerException naming that id's resource, so a
 * partly filled binding is never returned.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrora.easytoys.R;

/**
 * The type Layout search tag binding.
 */
public final class LayoutSearchTagBinding implements ViewBinding {
  /**
   * The view bind was given; after inflate, this is the parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  /**
   * The Advanced search button.
   */
  @NonNull
  public final ConstraintLayout advancedSearchButton;

  /**
   * The Content layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The Common search icon.
   */
  @NonNull
  public final ImageView commonSearchIcon;

  /**
   * The Series one icon.
   */
  @NonNull
  public final ImageView seriesOneIcon;

  /**
   * The Series two icon.
   */
  @NonNull
  public final ImageView seriesTwoIcon;

  /**
   * The Category wrapper.
   */
  @NonNull
  public final LinearLayout categoryWrapper;

  /**
   * The Advanced search text.
   */
  @NonNull
  public final TextView advancedSearchText;

  /**
   * The Brand text.
   */
  @NonNull
  public final TextView brandText;

  /**
   * The Reset text.
   */
  @NonNull
  public final TextView resetText;

  /**
   * The Selected tag text.
   */
  @NonNull
  public final TextView selectedTagText;

  /**
   * The Series one text.
   */
  @NonNull
  public final TextView seriesOneText;

  /**
   * The Series two text.
   */
  @NonNull
  public final TextView seriesTwoText;

  /**
   * The Sure text.
   */
  @NonNull
  public final TextView sureText;

  /**
   * The Background view.
   */
  @NonNull
  public final View backgroundView;

  /**
   * The View pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutSearchTagBinding(@NonNull View rootView,
      @NonNull ConstraintLayout btnToAdvancedSearch, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivCommonSearch, @NonNull ImageView ivSeriesOne,
      @NonNull ImageView ivSeriesTwo, @NonNull LinearLayout llCategoryWrapper,
      @NonNull TextView tvAdvancedSearch, @NonNull TextView tvBrand, @NonNull TextView tvReset,
      @NonNull TextView tvSelectedTag, @NonNull TextView tvSeriesOne,
      @NonNull TextView tvSeriesTwo, @NonNull TextView tvSure, @NonNull View vBg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.advancedSearchButton = btnToAdvancedSearch;
    this.contentLayout = clContent;
    this.commonSearchIcon = ivCommonSearch;
    this.seriesOneIcon = ivSeriesOne;
    this.seriesTwoIcon = ivSeriesTwo;
    this.categoryWrapper = llCategoryWrapper;
    this.advancedSearchText = tvAdvancedSearch;
    this.brandText = tvBrand;
    this.resetText = tvReset;
    this.selectedTagText = tvSelectedTag;
    this.seriesOneText = tvSeriesOne;
    this.seriesTwoText = tvSeriesTwo;
    this.sureText = tvSure;
    this.backgroundView = vBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate layout search tag binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the layout search tag binding
   */
  @NonNull
  public static LayoutSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the two-argument inflate must attach to a parent and the
    // annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this form attaches the inflated views to it, so no separate addView
    // is needed.
    inflater.inflate(R.layout.layout_search_tag, parent);
    // Binds against the parent, which now holds the inflated views, rather than against a
    // separately returned root.
    return bind(parent);
  }

  /**
   * Bind layout search tag binding.
   *
   * @param rootView the root view
   * @return the layout search tag binding
   */
  @NonNull
  public static LayoutSearchTagBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets each null check jump to the shared error path below; the block ends
    // in a return, so that path runs only after a break.
    missingId: {
      id = R.id.btn_to_advanced_search;
      // findViewById searches rootView and its descendants; a view with this id but a different
      // type throws ClassCastException on assignment instead of reaching the null check.
      ConstraintLayout btnToAdvancedSearch = rootView.findViewById(id);
      if (btnToAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_common_search;
      ImageView ivCommonSearch = rootView.findViewById(id);
      if (ivCommonSearch == null) {
        break missingId;
      }

      id = R.id.iv_series_one;
      ImageView ivSeriesOne = rootView.findViewById(id);
      if (ivSeriesOne == null) {
        break missingId;
      }

      id = R.id.iv_series_two;
      ImageView ivSeriesTwo = rootView.findViewById(id);
      if (ivSeriesTwo == null) {
        break missingId;
      }

      id = R.id.ll_category_wrapper;
      LinearLayout llCategoryWrapper = rootView.findViewById(id);
      if (llCategoryWrapper == null) {
        break missingId;
      }

      id = R.id.tv_advanced_search;
      TextView tvAdvancedSearch = rootView.findViewById(id);
      if (tvAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_selected_tag;
      TextView tvSelectedTag = rootView.findViewById(id);
      if (tvSelectedTag == null) {
        break missingId;
      }

      id = R.id.tv_series_one;
      TextView tvSeriesOne = rootView.findViewById(id);
      if (tvSeriesOne == null) {
        break missingId;
      }

      id = R.id.tv_series_two;
      TextView tvSeriesTwo = rootView.findViewById(id);
      if (tvSeriesTwo == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // Typed as plain View, so a view of any type with this id is accepted.
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; adding a view means extending the
      // lookup chain, this call and the constructor together.
      return new LayoutSearchTagBinding(rootView, btnToAdvancedSearch, clContent, ivCommonSearch,
          ivSeriesOne, ivSeriesTwo, llCategoryWrapper, tvAdvancedSearch, tvBrand, tvReset,
          tvSelectedTag, tvSeriesOne, tvSeriesTwo, tvSure, vBg, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
