/*
 * Wraps the fragment_follow_list layout, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads feed bind, which resolves both children by id and
 * either builds a fully populated binding or throws.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class FragmentFollowListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final SmartRefreshLayout srlFollowList;

  private FragmentFollowListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFollowList, @NonNull SmartRefreshLayout srlFollowList) {
    this.rootView = rootView;
    this.rvFollowList = rvFollowList;
    this.srlFollowList = srlFollowList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so bind always gets the layout root. With
    // attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both views are absent the error names rv_follow_list, the
    // first one checked.
    missingId: {
      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = (RecyclerView) rootView.findViewById(id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.srl_follow_list;
      SmartRefreshLayout srlFollowList = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlFollowList == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout. Any other type throws
      // ClassCastException here, after both lookups succeed.
      return new FragmentFollowListBinding((FrameLayout) rootView, rvFollowList, srlFollowList);
    }
    // getResourceName yields the package:type/entry form, for example one ending in
    // ":id/srl_follow_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
