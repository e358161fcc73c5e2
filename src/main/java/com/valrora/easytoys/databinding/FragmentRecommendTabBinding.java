/*
 * Binds the fragment_recommend_tab layout, whose root is a SmartRefreshLayout containing a
 * MultipleStatusView and a RecyclerView. The inflate overloads create the layout and call bind.
 * bind looks up the status view and then the list, throwing on the first one missing. root and
 * refreshLayout refer to the same view.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class FragmentRecommendTabBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final MultipleStatusView multiStatusView;

  /**
   * Not looked up by ID: bind assigns the cast root, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the view with ID rv_list.
   */
  @NonNull
  public final RecyclerView list;

  private FragmentRecommendTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MultipleStatusView multiStatusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.root = rootView;
    this.multiStatusView = multiStatusView;
    this.refreshLayout = refreshLayout;
    this.list = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendTabBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource ID that was not found.
    int id;
    missingId: {
      // Checked before the root is cast, so a layout lacking multi_status_view throws
      // NullPointerException even if its root is also the wrong type.
      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SmartRefreshLayout; nothing after
      // this line runs in that case.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentRecommendTabBinding((SmartRefreshLayout) rootView, multiStatusView,
          refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
