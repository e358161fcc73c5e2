/*
 * Finds every view of the activity_toy_details layout once and keeps each in a final field, so
 * callers reach them without repeated findViewById calls. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind resolves each ID in a fixed order and
 * calls the private constructor only once all of them are found. A missing view ends the lookup at
 * once with a NullPointerException naming the resource, so a partly filled binding is never
 * returned. No field changes after construction.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.valrora.easytoys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once by the constructor, and getRoot meets the ViewBinding contract
 * by returning the layout root.
 */
public final class ActivityToyDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.appbar, which differs in case from the field name, so renaming either side
   * means updating the lookup in bind too.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so bind accepts any widget class under this ID without a cast failure.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ShapeableImageView btnBack;

  /**
   * The cons fields are ConstraintLayout containers. Each must exist in the layout even if the
   * screen hides it, because bind treats every ID as required, and findViewById still finds views
   * that are GONE.
   */
  @NonNull
  public final ConstraintLayout consBrand;

  @NonNull
  public final ConstraintLayout consCategory;

  @NonNull
  public final ConstraintLayout consFilter;

  @NonNull
  public final ConstraintLayout consIp;

  @NonNull
  public final ConstraintLayout consReadMoreInfo;

  @NonNull
  public final ConstraintLayout consSeries;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivChildSeries;

  @NonNull
  public final ShapeableImageView ivCollect;

  @NonNull
  public final ShapeableImageView ivEditToy;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivSeries;

  @NonNull
  public final ShapeableImageView ivShare;

  /**
   * Resolved by R.id.refreshHorizontal, the only ID in this class written in camel case rather
   * than snake case.
   */
  @NonNull
  public final SmartRefreshHorizontal refreshHorizontal;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvIndicator;

  /**
   * tbToolbar is the androidx Toolbar (R.id.tb_toolbar), while the field named toolbar below is a
   * ConstraintLayout (R.id.toolbar). They are two separate views.
   */
  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Most text fields come in pairs: a value view and its ...Title counterpart, each under its own
   * ID and each looked up separately.
   */
  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvBuildPerson;

  @NonNull
  public final TextView tvBuildPersonTitle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvChildSeries;

  @NonNull
  public final TextView tvChildSeriesTitle;

  @NonNull
  public final TextView tvIntroductions;

  @NonNull
  public final TextView tvIntroductionsTitle;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvIpTitle;

  @NonNull
  public final TextView tvIsParts;

  @NonNull
  public final TextView tvIsPartsTitle;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvLimitNumTitle;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMaterialTitle;

  /**
   * tvName, the three price views and tvReadMore have no Title counterpart.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvReleaseDateTitle;

  @NonNull
  public final TextView tvReleasePrice;

  @NonNull
  public final TextView tvReleasePriceTitle;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvSeriesTitle;

  @NonNull
  public final TextView tvSoldVersion;

  @NonNull
  public final TextView tvSoldVersionTitle;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvSpecsTitle;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTagsTitle;

  /**
   * viewPager and vpIndicator are held as independent fields. Nothing in this class links them, so
   * any coupling between pager and indicator is set up by the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator vpIndicator;

  /**
   * Private, so instances come only from bind, which passes the views in exactly this parameter
   * order: 61 arguments, root first. By the time it runs, bind has null-checked every looked-up
   * view.
   */
  private ActivityToyDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View background, @NonNull ShapeableImageView btnBack,
      @NonNull ConstraintLayout consBrand, @NonNull ConstraintLayout consCategory,
      @NonNull ConstraintLayout consFilter, @NonNull ConstraintLayout consIp,
      @NonNull ConstraintLayout consReadMoreInfo, @NonNull ConstraintLayout consSeries,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivBrand,
      @NonNull ImageView ivCategory, @NonNull ImageView ivChildSeries,
      @NonNull ShapeableImageView ivCollect, @NonNull ShapeableImageView ivEditToy,
      @NonNull ImageView ivIp, @NonNull ImageView ivSeries, @NonNull ShapeableImageView ivShare,
      @NonNull SmartRefreshHorizontal refreshHorizontal, @NonNull RecyclerView rvBanner,
      @NonNull RecyclerView rvIndicator, @NonNull Toolbar tbToolbar,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvBrand, @NonNull TextView tvBrandTitle,
      @NonNull TextView tvBuildPerson, @NonNull TextView tvBuildPersonTitle,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvChildSeries, @NonNull TextView tvChildSeriesTitle,
      @NonNull TextView tvIntroductions, @NonNull TextView tvIntroductionsTitle,
      @NonNull TextView tvIp, @NonNull TextView tvIpTitle, @NonNull TextView tvIsParts,
      @NonNull TextView tvIsPartsTitle, @NonNull TextView tvLimitNum,
      @NonNull TextView tvLimitNumTitle, @NonNull TextView tvMaterial,
      @NonNull TextView tvMaterialTitle, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceHint, @NonNull TextView tvPriceUnit, @NonNull TextView tvReadMore,
      @NonNull TextView tvReleaseDate, @NonNull TextView tvReleaseDateTitle,
      @NonNull TextView tvReleasePrice, @NonNull TextView tvReleasePriceTitle,
      @NonNull TextView tvSeries, @NonNull TextView tvSeriesTitle, @NonNull TextView tvSoldVersion,
      @NonNull TextView tvSoldVersionTitle, @NonNull TextView tvSpecs,
      @NonNull TextView tvSpecsTitle, @NonNull TextView tvTags, @NonNull TextView tvTagsTitle,
      @NonNull ViewPager2 viewPager, @NonNull MagicIndicator vpIndicator) {
    // Plain assignments with no checks. Each field refers to the view inside the inflated tree, so
    // a change made through a field acts on that view.
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.btnBack = btnBack;
    this.consBrand = consBrand;
    this.consCategory = consCategory;
    this.consFilter = consFilter;
    this.consIp = consIp;
    this.consReadMoreInfo = consReadMoreInfo;
    this.consSeries = consSeries;
    this.coordinator = coordinator;
    this.ivBrand = ivBrand;
    this.ivCategory = ivCategory;
    this.ivChildSeries = ivChildSeries;
    this.ivCollect = ivCollect;
    this.ivEditToy = ivEditToy;
    this.ivIp = ivIp;
    this.ivSeries = ivSeries;
    this.ivShare = ivShare;
    this.refreshHorizontal = refreshHorizontal;
    this.rvBanner = rvBanner;
    this.rvIndicator = rvIndicator;
    this.tbToolbar = tbToolbar;
    this.toolbar = toolbar;
    this.tvBrand = tvBrand;
    this.tvBrandTitle = tvBrandTitle;
    this.tvBuildPerson = tvBuildPerson;
    this.tvBuildPersonTitle = tvBuildPersonTitle;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChildSeries = tvChildSeries;
    this.tvChildSeriesTitle = tvChildSeriesTitle;
    this.tvIntroductions = tvIntroductions;
    this.tvIntroductionsTitle = tvIntroductionsTitle;
    this.tvIp = tvIp;
    this.tvIpTitle = tvIpTitle;
    this.tvIsParts = tvIsParts;
    this.tvIsPartsTitle = tvIsPartsTitle;
    this.tvLimitNum = tvLimitNum;
    this.tvLimitNumTitle = tvLimitNumTitle;
    this.tvMaterial = tvMaterial;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceUnit = tvPriceUnit;
    this.tvReadMore = tvReadMore;
    this.tvReleaseDate = tvReleaseDate;
    this.tvReleaseDateTitle = tvReleaseDateTitle;
    this.tvReleasePrice = tvReleasePrice;
    this.tvReleasePriceTitle = tvReleasePriceTitle;
    this.tvSeries = tvSeries;
    this.tvSeriesTitle = tvSeriesTitle;
    this.tvSoldVersion = tvSoldVersion;
    this.tvSoldVersionTitle = tvSoldVersionTitle;
    this.tvSpecs = tvSpecs;
    this.tvSpecsTitle = tvSpecsTitle;
    this.tvTags = tvTags;
    this.tvTagsTitle = tvTagsTitle;
    this.viewPager = viewPager;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityToyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes from the XML are not applied until some parent later gives it params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent.addView is called, so a parent must be supplied in that
   * case.
   */
  @NonNull
  public static ActivityToyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater returns
    // the parent instead of the layout root, and bind would then search from the wrong view and
    // fail the cast. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_toy_details, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation, so the call to bind below works on the layout
      // root whether or not it was attached.
      parent.addView(root);
    }
    // The root is returned only through bind, so a binding from inflate has been checked the same
    // way as one made from an existing view.
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout, for example one inflated elsewhere. Returns a
   * fully populated binding or throws, and never returns null.
   */
  @NonNull
  public static ActivityToyDetailsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return at its end. Control
    // then falls to the lookup of the resource name and the exception after the block.
    missingId: {
      // id is assigned before each lookup, so after a break it holds the ID of the view that came
      // back null.
      id = R.id.appbar;
      // findViewById searches rootView and all its descendants and returns the first match it
      // meets. If two views share an ID, the first one found is bound and the other is never
      // checked.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Worked case: the appbar view is found but no view has ID background. The break leaves id
      // equal to R.id.background, and the message later ends with that entry's full resource name.
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ShapeableImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cons_brand;
      ConstraintLayout consBrand = rootView.findViewById(id);
      if (consBrand == null) {
        break missingId;
      }

      id = R.id.cons_category;
      ConstraintLayout consCategory = rootView.findViewById(id);
      if (consCategory == null) {
        break missingId;
      }

      id = R.id.cons_filter;
      ConstraintLayout consFilter = rootView.findViewById(id);
      if (consFilter == null) {
        break missingId;
      }

      id = R.id.cons_ip;
      ConstraintLayout consIp = rootView.findViewById(id);
      if (consIp == null) {
        break missingId;
      }

      id = R.id.cons_read_more_info;
      ConstraintLayout consReadMoreInfo = rootView.findViewById(id);
      if (consReadMoreInfo == null) {
        break missingId;
      }

      id = R.id.cons_series;
      ConstraintLayout consSeries = rootView.findViewById(id);
      if (consSeries == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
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

      id = R.id.iv_child_series;
      ImageView ivChildSeries = rootView.findViewById(id);
      if (ivChildSeries == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ShapeableImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_edit_toy;
      ShapeableImageView ivEditToy = rootView.findViewById(id);
      if (ivEditToy == null) {
        break missingId;
      }

      id = R.id.iv_ip;
      ImageView ivIp = rootView.findViewById(id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.iv_series;
      ImageView ivSeries = rootView.findViewById(id);
      if (ivSeries == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ShapeableImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Generic findViewById infers the target type from the local variable. If a view with this
      // ID has a different class, the result is a ClassCastException here, not the missing-view
      // NullPointerException.
      id = R.id.refreshHorizontal;
      SmartRefreshHorizontal refreshHorizontal = rootView.findViewById(id);
      if (refreshHorizontal == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = rootView.findViewById(id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = rootView.findViewById(id);
      if (tbToolbar == null) {
        break missingId;
      }

      // Must be a ConstraintLayout, unlike tb_toolbar above. A Toolbar under R.id.toolbar would
      // fail the implicit cast at this assignment.
      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = rootView.findViewById(id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_build_person;
      TextView tvBuildPerson = rootView.findViewById(id);
      if (tvBuildPerson == null) {
        break missingId;
      }

      id = R.id.tv_build_person_title;
      TextView tvBuildPersonTitle = rootView.findViewById(id);
      if (tvBuildPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_child_series;
      TextView tvChildSeries = rootView.findViewById(id);
      if (tvChildSeries == null) {
        break missingId;
      }

      id = R.id.tv_child_series_title;
      TextView tvChildSeriesTitle = rootView.findViewById(id);
      if (tvChildSeriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_introductions;
      TextView tvIntroductions = rootView.findViewById(id);
      if (tvIntroductions == null) {
        break missingId;
      }

      id = R.id.tv_introductions_title;
      TextView tvIntroductionsTitle = rootView.findViewById(id);
      if (tvIntroductionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_ip_title;
      TextView tvIpTitle = rootView.findViewById(id);
      if (tvIpTitle == null) {
        break missingId;
      }

      id = R.id.tv_is_parts;
      TextView tvIsParts = rootView.findViewById(id);
      if (tvIsParts == null) {
        break missingId;
      }

      id = R.id.tv_is_parts_title;
      TextView tvIsPartsTitle = rootView.findViewById(id);
      if (tvIsPartsTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = rootView.findViewById(id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_limit_num_title;
      TextView tvLimitNumTitle = rootView.findViewById(id);
      if (tvLimitNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_material_title;
      TextView tvMaterialTitle = rootView.findViewById(id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = rootView.findViewById(id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      TextView tvReadMore = rootView.findViewById(id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = rootView.findViewById(id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_release_date_title;
      TextView tvReleaseDateTitle = rootView.findViewById(id);
      if (tvReleaseDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_release_price;
      TextView tvReleasePrice = rootView.findViewById(id);
      if (tvReleasePrice == null) {
        break missingId;
      }

      id = R.id.tv_release_price_title;
      TextView tvReleasePriceTitle = rootView.findViewById(id);
      if (tvReleasePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = rootView.findViewById(id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tv_series_title;
      TextView tvSeriesTitle = rootView.findViewById(id);
      if (tvSeriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_sold_version;
      TextView tvSoldVersion = rootView.findViewById(id);
      if (tvSoldVersion == null) {
        break missingId;
      }

      id = R.id.tv_sold_version_title;
      TextView tvSoldVersionTitle = rootView.findViewById(id);
      if (tvSoldVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = rootView.findViewById(id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_specs_title;
      TextView tvSpecsTitle = rootView.findViewById(id);
      if (tvSpecsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_tags_title;
      TextView tvTagsTitle = rootView.findViewById(id);
      if (tvTagsTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 60 child views were found.
      id = R.id.vp_indicator;
      MagicIndicator vpIndicator = rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout. The found views are passed in the
      // constructor's parameter order, so adding a view means changing the field list, the
      // constructor and this call together.
      return new ActivityToyDetailsBinding((ConstraintLayout) rootView, appBar, background,
          btnBack, consBrand, consCategory, consFilter, consIp, consReadMoreInfo, consSeries,
          coordinator, ivBrand, ivCategory, ivChildSeries, ivCollect, ivEditToy, ivIp, ivSeries,
          ivShare, refreshHorizontal, rvBanner, rvIndicator, tbToolbar, toolbar, tvBrand,
          tvBrandTitle, tvBuildPerson, tvBuildPersonTitle, tvCategory, tvCategoryTitle,
          tvChildSeries, tvChildSeriesTitle, tvIntroductions, tvIntroductionsTitle, tvIp,
          tvIpTitle, tvIsParts, tvIsPartsTitle, tvLimitNum, tvLimitNumTitle, tvMaterial,
          tvMaterialTitle, tvName, tvPrice, tvPriceHint, tvPriceUnit, tvReadMore, tvReleaseDate,
          tvReleaseDateTitle, tvReleasePrice, tvReleasePriceTitle, tvSeries, tvSeriesTitle,
          tvSoldVersion, tvSoldVersionTitle, tvSpecs, tvSpecsTitle, tvTags, tvTagsTitle, viewPager,
          vpIndicator);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so for
    // the case above the name is com.valrora.easytoys:id/background.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never have to check
    // the binding for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
