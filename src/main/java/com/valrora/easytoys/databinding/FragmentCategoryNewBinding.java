/*
 * Holds typed references to 18 views of the layout fragment_category_new. These include a
 * SmartRefreshLayout from the scwang refresh library and four custom view types from the app's
 * search.customView package. inflate builds the tree and hands it to bind, which checks each ID in
 * turn. Only a complete set reaches the private constructor. Every field is final and set once, so
 * a binding always points at the tree it was made from.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.valrora.easytoys.search.customView.AdvancedSearchView;
import com.valrora.easytoys.search.customView.SearchTagView;
import com.valrora.easytoys.search.customView.ToyCategoryView;
import com.valrora.easytoys.search.customView.ToyIpView;

public final class FragmentCategoryNewBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind. Every other field is a descendant found
   * by ID under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout consList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivSearchCategory;

  @NonNull
  public final ImageView ivSearchIp;

  @NonNull
  public final ImageView ivSearchTag;

  @NonNull
  public final ConstraintLayout llSearchBar;

  /**
   * Typed as SmartRefreshLayout rather than a plain ViewGroup, so callers can use that library's
   * refresh methods directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvSearchCategory;

  @NonNull
  public final AppCompatTextView tvSearchHint;

  @NonNull
  public final TextView tvSearchIp;

  @NonNull
  public final TextView tvSearchTag;

  /**
   * These four fields use the app's own view classes. The layout must declare exactly these
   * classes, or subclasses of them, under the matching IDs, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AdvancedSearchView viewAdvancedSearch;

  @NonNull
  public final ToyCategoryView viewSearchCategory;

  @NonNull
  public final ToyIpView viewSearchIp;

  @NonNull
  public final SearchTagView viewSearchTag;

  /**
   * Takes the root plus 18 views in the same order as the fields. Being private, it cannot receive
   * null from outside bind.
   */
  private FragmentCategoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout consList,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull ImageView ivSearchCategory, @NonNull ImageView ivSearchIp,
      @NonNull ImageView ivSearchTag, @NonNull ConstraintLayout llSearchBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvProductList,
      @NonNull TextView tvSearchCategory, @NonNull AppCompatTextView tvSearchHint,
      @NonNull TextView tvSearchIp, @NonNull TextView tvSearchTag,
      @NonNull AdvancedSearchView viewAdvancedSearch, @NonNull ToyCategoryView viewSearchCategory,
      @NonNull ToyIpView viewSearchIp, @NonNull SearchTagView viewSearchTag) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.consList = consList;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSearchCategory = ivSearchCategory;
    this.ivSearchIp = ivSearchIp;
    this.ivSearchTag = ivSearchTag;
    this.llSearchBar = llSearchBar;
    this.refreshLayout = refreshLayout;
    this.rvProductList = rvProductList;
    this.tvSearchCategory = tvSearchCategory;
    this.tvSearchHint = tvSearchHint;
    this.tvSearchIp = tvSearchIp;
    this.tvSearchTag = tvSearchTag;
    this.viewAdvancedSearch = viewAdvancedSearch;
    this.viewSearchCategory = viewSearchCategory;
    this.viewSearchIp = viewSearchIp;
    this.viewSearchTag = viewSearchTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root of fragment_category_new keeps no layout_ attributes from the
    // XML, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return this layout's root even when parent is given.
    // Attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.fragment_category_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the view is added before bind,
      // so a failed bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eighteen lookups follow in a fixed order, from cl_search to view_search_tag, each stopping
      // the block at the first null.
      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cons_list;
      ConstraintLayout consList = rootView.findViewById(id);
      if (consList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_category;
      ImageView ivSearchCategory = rootView.findViewById(id);
      if (ivSearchCategory == null) {
        break missingId;
      }

      id = R.id.iv_search_ip;
      ImageView ivSearchIp = rootView.findViewById(id);
      if (ivSearchIp == null) {
        break missingId;
      }

      id = R.id.iv_search_tag;
      ImageView ivSearchTag = rootView.findViewById(id);
      if (ivSearchTag == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      ConstraintLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
        break missingId;
      }

      // This ID is camel-case in the resources, so the constant is R.id.refreshLayout rather than
      // an underscored name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_search_category;
      TextView tvSearchCategory = rootView.findViewById(id);
      if (tvSearchCategory == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      AppCompatTextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_search_ip;
      TextView tvSearchIp = rootView.findViewById(id);
      if (tvSearchIp == null) {
        break missingId;
      }

      id = R.id.tv_search_tag;
      TextView tvSearchTag = rootView.findViewById(id);
      if (tvSearchTag == null) {
        break missingId;
      }

      // Custom view lookups work like the others. A null result means the ID is absent from the
      // tree, not that the class failed to load.
      id = R.id.view_advanced_search;
      AdvancedSearchView viewAdvancedSearch = rootView.findViewById(id);
      if (viewAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.view_search_category;
      ToyCategoryView viewSearchCategory = rootView.findViewById(id);
      if (viewSearchCategory == null) {
        break missingId;
      }

      id = R.id.view_search_ip;
      ToyIpView viewSearchIp = rootView.findViewById(id);
      if (viewSearchIp == null) {
        break missingId;
      }

      id = R.id.view_search_tag;
      SearchTagView viewSearchTag = rootView.findViewById(id);
      if (viewSearchTag == null) {
        break missingId;
      }

      // Only reached with all 18 views non-null. A root that is not a ConstraintLayout fails with
      // ClassCastException here rather than the missing-view error.
      return new FragmentCategoryNewBinding((ConstraintLayout) rootView, clSearch, consList, ivBack,
          ivSearch, ivSearchCategory, ivSearchIp, ivSearchTag, llSearchBar, refreshLayout,
          rvProductList, tvSearchCategory, tvSearchHint, tvSearchIp, tvSearchTag,
          viewAdvancedSearch, viewSearchCategory, viewSearchIp, viewSearchTag);
    }
    // Only the first failing lookup is reported. Example: if iv_back and view_search_tag are both
    // missing, iv_back is the third check, so it breaks with id set to R.id.iv_back and
    // view_search_tag is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException with the resource name, so a layout edit that drops or renames one of
    // these IDs shows up on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
