/*
 * Gives typed access to the fragment_topic_content_list layout, whose root is a SmartRefreshLayout
 * wrapping a MultipleStatusView and an EpoxyRecyclerView. inflate builds the tree and hands it to
 * bind. bind resolves the two required children by id and returns a binding only when both are
 * present; otherwise it throws a NullPointerException with the missing resource name. The root is
 * exposed twice, as getRoot and as refreshLayout.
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

public final class FragmentTopicContentListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultipleStatusView multiStatusView;

  /**
   * This is the same object as rootView, because the root view itself carries this id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EpoxyRecyclerView rvList;

  private FragmentTopicContentListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentTopicContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicContentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The status view is checked first, so if it and rv_list are both absent the error names
      // multi_status_view.
      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, before rv_list is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_list;
      EpoxyRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentTopicContentListBinding((SmartRefreshLayout) rootView, multiStatusView,
          refreshLayout, rvList);
    }
    // id keeps whichever lookup broke out, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
