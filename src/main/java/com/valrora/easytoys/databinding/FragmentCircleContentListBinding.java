/*
 * Binds the fragment_circle_content_list layout, whose root is a SmartRefreshLayout containing a
 * MultipleStatusView and an EpoxyRecyclerView. bind looks up the two children by ID and reuses the
 * root itself as refreshLayout, so getRoot and refreshLayout return the same object. Any missing
 * child ID makes bind throw instead of constructing the binding.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class FragmentCircleContentListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EpoxyRecyclerView rvList;

  private FragmentCircleContentListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MultipleStatusView multiStatusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EpoxyRecyclerView rvList) {
    this.rootView = rootView;
    this.multiStatusView = multiStatusView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleContentListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      // The refresh layout needs no lookup: the root is cast, throwing ClassCastException if it is
      // not a SmartRefreshLayout. id is left at multi_status_view, and no break comes before id is
      // set again.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // rv_list is looked up last, so it is reported only when multi_status_view was found.
      id = R.id.rv_list;
      EpoxyRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as refreshLayout.
      return new FragmentCircleContentListBinding((SmartRefreshLayout) rootView, multiStatusView,
          refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
