/*
 * Inflates the fans list layout and binds its three child views: a RecyclerView, a
 * SmartRefreshLayout and a ToolBar. Both inflate overloads funnel into bind. bind looks up each id
 * in order, throws on the first missing one, and otherwise passes the views to the private
 * constructor.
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
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public final class ActivityFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView fansListView;

  @NonNull
  public final SmartRefreshLayout fansRefreshLayout;

  @NonNull
  public final ToolBar toolbar;

  /**
   * Parameters keep the id-based names and land in differently named fields, for example
   * srlFansList into fansRefreshLayout.
   */
  private ActivityFansListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvFansList, @NonNull SmartRefreshLayout srlFansList,
      @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.fansListView = rvFansList;
    this.fansRefreshLayout = srlFansList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. The parent only
    // shapes its LayoutParams, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checked in the order list, refresh layout, then toolbar. When several are missing, the
      // exception names rv_fans_list first.
      id = R.id.rv_fans_list;
      RecyclerView rvFansList = rootView.findViewById(id);
      if (rvFansList == null) {
        break missingId;
      }

      id = R.id.srl_fans_list;
      SmartRefreshLayout srlFansList = rootView.findViewById(id);
      if (srlFansList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed.
      return new ActivityFansListBinding((LinearLayoutCompat) rootView, rvFansList, srlFansList,
          toolbar);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
