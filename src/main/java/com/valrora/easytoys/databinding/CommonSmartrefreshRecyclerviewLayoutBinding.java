/*
 * Gives typed access to the common_smartrefresh_recyclerview_layout tree: a ConstraintLayout root,
 * a RecyclerView and a SmartRefreshLayout from the SmartRefresh library. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind checks the two child ids in a fixed
 * order and throws on the first one that is absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class CommonSmartrefreshRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root view itself rather
   * than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CommonSmartrefreshRecyclerviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRoot, @NonNull RecyclerView listRecycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.consRoot = consRoot;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSmartrefreshRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSmartrefreshRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attaching is false makes the inflater produce layout parameters for the
    // parent's type. Adding to the parent happens only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.common_smartrefresh_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSmartrefreshRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // consRoot gets no lookup, so it can never be reported as missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, before either child is searched.
      ConstraintLayout consRoot = (ConstraintLayout) rootView;

      RecyclerView listRecycler = rootView.findViewById(R.id.list_recycler);
      if (listRecycler == null) {
        id = R.id.list_recycler;
        break missingId;
      }

      // This lookup runs only after listRecycler was found, so when both views are absent the
      // message names list_recycler.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      return new CommonSmartrefreshRecyclerviewLayoutBinding((ConstraintLayout) rootView, consRoot,
          listRecycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
