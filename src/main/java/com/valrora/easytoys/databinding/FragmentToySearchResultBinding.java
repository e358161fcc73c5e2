/*
 * Declares the typed view fields of the fragment_toy_search_result data-binding layout on top of
 * ViewDataBinding. The class is abstract, so instances come only from the static factories. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload into ViewDataBinding.bind. Both use DataBindingUtil's default component unless a caller
 * passes one to a deprecated overload. The constructor receives every view already resolved and
 * stores them in final fields. The layout combines a search bar with category, IP and tag entries,
 * an advanced search view and a refreshable result list.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;
import com.valrora.easytoys.search.customView.AdvancedSearchView;
import com.valrora.easytoys.search.customView.SearchTagView;
import com.valrora.easytoys.search.customView.ToyCategoryView;
import com.valrora.easytoys.search.customView.ToyIpView;

public abstract class FragmentToySearchResultBinding extends ViewDataBinding {
  /**
   * Unlike the view bindings, flContent here is a RelativeLayout, and it is not tied to the root
   * by any code shown.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView ivSearchCategory;

  @NonNull
  public final ImageView ivSearchIp;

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
  public final TextView tvSearchTag;

  @NonNull
  public final AdvancedSearchView viewAdvancedSearch;

  @NonNull
  public final ToyCategoryView viewSearchCategory;

  @NonNull
  public final ToyIpView viewSearchIp;

  @NonNull
  public final SearchTagView viewSearchTag;

  public FragmentToySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flContent, ImageView ivSearchCategory, ImageView ivSearchIp,
      ImageView ivSearchTag, ConstraintLayout llSearchBar, SmartRefreshLayout smartLayout,
      RecyclerView toySearchRecycler, TextView tvSearchCategory, TextView tvSearchIp,
      TextView tvSearchTag, AdvancedSearchView viewAdvancedSearch,
      ToyCategoryView viewSearchCategory, ToyIpView viewSearchIp, SearchTagView viewSearchTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivSearchCategory = ivSearchCategory;
    this.ivSearchIp = ivSearchIp;
    this.ivSearchTag = ivSearchTag;
    this.llSearchBar = llSearchBar;
    this.smartLayout = smartLayout;
    this.toySearchRecycler = toySearchRecycler;
    this.tvSearchCategory = tvSearchCategory;
    this.tvSearchIp = tvSearchIp;
    this.tvSearchTag = tvSearchTag;
    this.viewAdvancedSearch = viewAdvancedSearch;
    this.viewSearchCategory = viewSearchCategory;
    this.viewSearchIp = viewSearchIp;
    this.viewSearchTag = viewSearchTag;
  }

  @NonNull
  public static FragmentToySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component, creating a
    // tree that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component. Here the
    // inflater itself does the attaching, unlike the view bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The result comes from inflating
    // R.layout.fragment_toy_search_result through the data-binding machinery.
    return ViewDataBinding.<FragmentToySearchResultBinding>inflateInternal(inflater, R.layout.fragment_toy_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<FragmentToySearchResultBinding>inflateInternal(inflater, R.layout.fragment_toy_search_result, null, false, component);
  }

  public static FragmentToySearchResultBinding bind(@NonNull View view) {
    // Uses the default component, so a plain bind matches what the non-deprecated inflate
    // overloads produce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToySearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is checked against this layout id. The cast narrows its general binding
    // result to this type.
    return (FragmentToySearchResultBinding)bind(component, view, R.layout.fragment_toy_search_result);
  }
}
