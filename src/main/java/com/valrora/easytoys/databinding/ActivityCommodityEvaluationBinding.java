/*
 * Gives typed access to the evaluation-list layout's SmartRefreshLayout and RecyclerView, with the
 * LinearLayoutCompat root held privately and returned by getRoot. Both inflate paths inflate the
 * same layout and hand its root to bind. bind requires both views and throws, naming the first one
 * not found.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class ActivityCommodityEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvaluationList;

  private ActivityCommodityEvaluationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEvaluationList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvEvaluationList = rvEvaluationList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // refresh_layout is checked before rv_evaluation_list, so when both are missing the message
    // names refresh_layout.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_evaluation_list;
      RecyclerView rvEvaluationList = rootView.findViewById(id);
      if (rvEvaluationList == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayoutCompat; any other root type
      // fails here with ClassCastException after both lookups succeed.
      return new ActivityCommodityEvaluationBinding((LinearLayoutCompat) rootView, refreshLayout,
          rvEvaluationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCommodityEvaluationBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind receives the layout's top view
    // rather than parent; attaching, if requested, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_commodity_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
