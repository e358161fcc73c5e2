/*
 * Holds typed references to the views of the activity_toy_verify_list layout. Callers reach the
 * toolbar, the refreshable list, the search bar labels and icons, and the category, IP, tag and
 * advanced search panels without looking them up again. Instances come only from bind, either
 * called directly on an existing view tree or reached through either inflate overload. bind
 * requires all fifteen child views to be present and throws on the first one missing, naming its
 * resource. Every field is final, so the references stay fixed to the tree the binding was built
 * from.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.escort.view.ToyVerifyTagView;
import com.valrora.easytoys.search.customView.AdvancedSearchView;
import com.valrora.easytoys.search.customView.ToyCategoryView;
import com.valrora.easytoys.search.customView.ToyIpView;

public final class ActivityToyVerifyListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consList;

  @NonNull
  public final AppCompatImageView ivSearchCategory;

  @NonNull
  public final AppCompatImageView ivSearchIp;

  @NonNull
  public final AppCompatImageView ivSearchTag;

  @NonNull
  public final ConstraintLayout llSearchBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVerifyList;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvSearchCategory;

  @NonNull
  public final TextView tvSearchIp;

  @NonNull
  public final TextView tvSearchTag;

  @NonNull
  public final AdvancedSearchView viewAdvancedSearch;

  @NonNull
  public final ToyCategoryView viewSearchCategory;

  @NonNull
  public final ToyIpView viewSearchIp;

  @NonNull
  public final ToyVerifyTagView viewSearchTag;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityToyVerifyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consList, @NonNull AppCompatImageView ivSearchCategory,
      @NonNull AppCompatImageView ivSearchIp, @NonNull AppCompatImageView ivSearchTag,
      @NonNull ConstraintLayout llSearchBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvVerifyList, @NonNull ToolBar toolbar,
      @NonNull TextView tvSearchCategory, @NonNull TextView tvSearchIp,
      @NonNull TextView tvSearchTag, @NonNull AdvancedSearchView viewAdvancedSearch,
      @NonNull ToyCategoryView viewSearchCategory, @NonNull ToyIpView viewSearchIp,
      @NonNull ToyVerifyTagView viewSearchTag) {
    this.rootView = rootView;
    this.consList = consList;
    this.ivSearchCategory = ivSearchCategory;
    this.ivSearchIp = ivSearchIp;
    this.ivSearchTag = ivSearchTag;
    this.llSearchBar = llSearchBar;
    this.refreshLayout = refreshLayout;
    this.rvVerifyList = rvVerifyList;
    this.toolbar = toolbar;
    this.tvSearchCategory = tvSearchCategory;
    this.tvSearchIp = tvSearchIp;
    this.tvSearchTag = tvSearchTag;
    this.viewAdvancedSearch = viewAdvancedSearch;
    this.viewSearchCategory = viewSearchCategory;
    this.viewSearchIp = viewSearchIp;
    this.viewSearchTag = viewSearchTag;
  }

  /**
   * Typed as ConstraintLayout rather than View because bind casts the root to that type, so
   * callers can use it without another cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityToyVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToyVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so the returned root is always the inflated view itself
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_toy_verify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToyVerifyListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed. For example, if cons_list is found but iv_search_category is not, id equals
    // R.id.iv_search_category when control reaches the throw.
    int id;
    // Lookups run in this fixed order, and the first null leaves the block, so later views are
    // never looked up. Reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.cons_list;
      ConstraintLayout consList = rootView.findViewById(id);
      if (consList == null) {
        break missingId;
      }

      id = R.id.iv_search_category;
      AppCompatImageView ivSearchCategory = rootView.findViewById(id);
      if (ivSearchCategory == null) {
        break missingId;
      }

      id = R.id.iv_search_ip;
      AppCompatImageView ivSearchIp = rootView.findViewById(id);
      if (ivSearchIp == null) {
        break missingId;
      }

      id = R.id.iv_search_tag;
      AppCompatImageView ivSearchTag = rootView.findViewById(id);
      if (ivSearchTag == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      ConstraintLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_verify_list;
      RecyclerView rvVerifyList = rootView.findViewById(id);
      if (rvVerifyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tv_search_tag;
      TextView tvSearchTag = rootView.findViewById(id);
      if (tvSearchTag == null) {
        break missingId;
      }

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
      ToyVerifyTagView viewSearchTag = rootView.findViewById(id);
      if (viewSearchTag == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes this throw ClassCastException.
      return new ActivityToyVerifyListBinding((ConstraintLayout) rootView, consList,
          ivSearchCategory, ivSearchIp, ivSearchTag, llSearchBar, refreshLayout, rvVerifyList,
          toolbar, tvSearchCategory, tvSearchIp, tvSearchTag, viewAdvancedSearch,
          viewSearchCategory, viewSearchIp, viewSearchTag);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // says which view is missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
