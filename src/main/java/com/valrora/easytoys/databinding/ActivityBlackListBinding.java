/*
 * Binds the black-list layout to final fields: a LinearLayoutCompat root with a RecyclerView and a
 * refresh container. inflate creates the view tree and passes its root to bind. bind finds the
 * list and the refresh layout by id and throws NullPointerException if either is absent.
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

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView rvBlackList;

  @NonNull
  public final SmartRefreshLayout srlBlackList;

  private ActivityBlackListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBlackList, @NonNull SmartRefreshLayout srlBlackList) {
    this.rootLayout = rootView;
    this.rvBlackList = rvBlackList;
    this.srlBlackList = srlBlackList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // rv_black_list is searched before srl_black_list, so if both are missing the message names
    // rv_black_list.
    missingId: {
      id = R.id.rv_black_list;
      RecyclerView rvBlackList = rootView.findViewById(id);
      if (rvBlackList == null) {
        break missingId;
      }

      id = R.id.srl_black_list;
      SmartRefreshLayout srlBlackList = rootView.findViewById(id);
      if (srlBlackList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new ActivityBlackListBinding((LinearLayoutCompat) rootView, rvBlackList, srlBlackList);
    }
    // This line is reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
