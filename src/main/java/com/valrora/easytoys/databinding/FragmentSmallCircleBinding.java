/*
 * Exposes the list RecyclerView and SmartRefreshLayout of the fragment_small_circle layout, whose
 * root is a ConstraintLayout. Inflating goes through bind, which finds both children by id. bind
 * returns a binding only when both exist; otherwise it throws a NullPointerException naming the
 * missing one. All references are final, so one binding stays tied to one inflated tree.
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

public final class FragmentSmallCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSmallCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Adding it manually means attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_small_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was not
      // found. With list_recycler present and refreshLayout absent, the message names
      // refreshLayout.
      id = R.id.list_recycler;
      RecyclerView listRecycler = rootView.findViewById(id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast happens only after both children are found. A non-ConstraintLayout root
      // would throw ClassCastException here.
      return new FragmentSmallCircleBinding((ConstraintLayout) rootView, listRecycler,
          refreshLayout);
    }
    // Reached only by breaking out of the labelled block, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
