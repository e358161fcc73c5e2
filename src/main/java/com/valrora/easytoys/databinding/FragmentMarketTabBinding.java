/*
 * Wraps the fragment_market_tab layout, whose root is itself a SmartRefreshLayout containing a
 * RecyclerView. With only one child to resolve, bind skips the labelled block the other bindings
 * use and throws directly when that child is missing.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class FragmentMarketTabBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain RecyclerView, unlike the Epoxy list in the follow binding, so it takes an ordinary
   * RecyclerView adapter.
   */
  @NonNull
  public final RecyclerView rvList;

  private FragmentMarketTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketTabBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id = R.id.rv_list;
    // Searches the root and its descendants. If rv_list is absent, the message ends in
    // ":id/rv_list".
    RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and refreshLayout are the same object, so getRoot() and the refreshLayout field
    // always refer to one view.
    return new FragmentMarketTabBinding((SmartRefreshLayout) rootView, refreshLayout, rvList);
  }
}
