/*
 * Binds the fragment_product_search_result layout, exposing four ImageView and four TextView
 * children, a ConstraintLayout, a refresh layout, a RecyclerView and four custom view types as
 * typed final fields. The inflate overloads build the layout from resources and pass its root to
 * bind. bind looks up fifteen views by ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. It can also be used alone on a view tree created elsewhere.
 * Fields are set once, so each instance describes exactly one inflated tree.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;
import com.valrora.easytoys.search.customView.ProductAdvancedSearchView;
import com.valrora.easytoys.search.customView.ProductCategoryView;
import com.valrora.easytoys.search.customView.ProductIpView;
import com.valrora.easytoys.search.customView.ProductSearchTagView;

public final class FragmentProductSearchResultBinding implements ViewBinding {
  /**
   * Same object as flContent; bind casts the one root view and passes it for both.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Not a child lookup: this is the layout root itself, so anything done to flContent also affects
   * what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView ivSearchCategory;

  @NonNull
  public final ImageView ivSearchIp;

  @NonNull
  public final ImageView ivSearchOrder;

  @NonNull
  public final ImageView ivSearchTag;

  @NonNull
  public final ConstraintLayout llSearchBar;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView toySearchRecycler;

  @NonNull
  public final TextView tvSearchCategory;

  @NonNull
  public final TextView tvSearchIp;

  @NonNull
  public final TextView tvSearchOrder;

  @NonNull
  public final TextView tvSearchTag;

  @NonNull
  public final ProductAdvancedSearchView viewAdvancedSearch;

  @NonNull
  public final ProductCategoryView viewSearchCategory;

  @NonNull
  public final ProductIpView viewSearchIp;

  @NonNull
  public final ProductSearchTagView viewSearchTag;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found; the
   * fields are never reassigned afterwards.
   */
  private FragmentProductSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flContent, @NonNull ImageView ivSearchCategory,
      @NonNull ImageView ivSearchIp, @NonNull ImageView ivSearchOrder,
      @NonNull ImageView ivSearchTag, @NonNull ConstraintLayout llSearchBar,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RecyclerView toySearchRecycler,
      @NonNull TextView tvSearchCategory, @NonNull TextView tvSearchIp,
      @NonNull TextView tvSearchOrder, @NonNull TextView tvSearchTag,
      @NonNull ProductAdvancedSearchView viewAdvancedSearch,
      @NonNull ProductCategoryView viewSearchCategory, @NonNull ProductIpView viewSearchIp,
      @NonNull ProductSearchTagView viewSearchTag) {
    this.root = rootView;
    this.flContent = flContent;
    this.ivSearchCategory = ivSearchCategory;
    this.ivSearchIp = ivSearchIp;
    this.ivSearchOrder = ivSearchOrder;
    this.ivSearchTag = ivSearchTag;
    this.llSearchBar = llSearchBar;
    this.smartLayout = smartLayout;
    this.toySearchRecycler = toySearchRecycler;
    this.tvSearchCategory = tvSearchCategory;
    this.tvSearchIp = tvSearchIp;
    this.tvSearchOrder = tvSearchOrder;
    this.tvSearchTag = tvSearchTag;
    this.viewAdvancedSearch = viewAdvancedSearch;
    this.viewSearchCategory = viewSearchCategory;
    this.viewSearchIp = viewSearchIp;
    this.viewSearchTag = viewSearchTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // is what bind needs to search.
    View root = inflater.inflate(R.layout.fragment_product_search_result, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, the addView call throws before
      // bind runs.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchResultBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource ID that was not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even when every child is present.
      RelativeLayout flContent = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first null: if both iv_search_ip and
      // view_search_tag were absent, the message names only iv_search_ip, because the block exits
      // at the second check.
      id = R.id.iv_search_category;
      // findViewById searches the root and its descendants, so these views need not be direct
      // children of the root.
      ImageView ivSearchCategory = rootView.findViewById(id);
      if (ivSearchCategory == null) {
        break missingId;
      }

      id = R.id.iv_search_ip;
      ImageView ivSearchIp = rootView.findViewById(id);
      if (ivSearchIp == null) {
        break missingId;
      }

      id = R.id.iv_search_order;
      ImageView ivSearchOrder = rootView.findViewById(id);
      if (ivSearchOrder == null) {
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

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.toy_search_recycler;
      RecyclerView toySearchRecycler = rootView.findViewById(id);
      if (toySearchRecycler == null) {
        break missingId;
      }

      id = R.id.tv_search_category;
      TextView tvSearchCategory = rootView.findViewById(id);
      if (tvSearchCategory == null) {
        break missingId;
      }

      id = R.id.tv_search_ip;
      TextView tvSearchIp = rootView.findViewById(id);
      if (tvSearchIp == null) {
        break missingId;
      }

      id = R.id.tv_search_order;
      TextView tvSearchOrder = rootView.findViewById(id);
      if (tvSearchOrder == null) {
        break missingId;
      }

      id = R.id.tv_search_tag;
      TextView tvSearchTag = rootView.findViewById(id);
      if (tvSearchTag == null) {
        break missingId;
      }

      id = R.id.view_advanced_search;
      ProductAdvancedSearchView viewAdvancedSearch = rootView.findViewById(id);
      if (viewAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.view_search_category;
      ProductCategoryView viewSearchCategory = rootView.findViewById(id);
      if (viewSearchCategory == null) {
        break missingId;
      }

      id = R.id.view_search_ip;
      ProductIpView viewSearchIp = rootView.findViewById(id);
      if (viewSearchIp == null) {
        break missingId;
      }

      id = R.id.view_search_tag;
      ProductSearchTagView viewSearchTag = rootView.findViewById(id);
      if (viewSearchTag == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; rootView is cast again here and
      // passed as both root and flContent.
      return new FragmentProductSearchResultBinding((RelativeLayout) rootView, flContent,
          ivSearchCategory, ivSearchIp, ivSearchOrder, ivSearchTag, llSearchBar, smartLayout,
          toySearchRecycler, tvSearchCategory, tvSearchIp, tvSearchOrder, tvSearchTag,
          viewAdvancedSearch, viewSearchCategory, viewSearchIp, viewSearchTag);
    }
    // getResourceName turns the int ID into its readable name for the message, for example
    // "com.valrora.easytoys:id/iv_search_ip" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
