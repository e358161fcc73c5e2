/*
 * Wraps the fragment_follow layout, which is rooted at a SmartRefreshLayout, and exposes its
 * status view and Epoxy list. Both inflate overloads end in bind. bind either returns a binding
 * with every field set or throws, so no field is null once the binding is built.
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

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EpoxyRecyclerView rvList;

  private FragmentFollowBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating, so bind receives the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = (MultipleStatusView) rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so refreshLayout and getRoot() return one object.
      // A root of another type throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_list;
      EpoxyRecyclerView rvList = (EpoxyRecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentFollowBinding((SmartRefreshLayout) rootView, multiStatusView,
          refreshLayout, rvList);
    }
    // Only two ids can reach this point. A missing rv_list, for example, yields a message ending
    // in ":id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
