/*
 * Binds the category selection screen's toolbar, top label, list, refresh layout and multiple
 * status view under a ConstraintLayout root. inflate creates the layout detached, optionally adds
 * it to a parent, and passes the new root to bind, which finds the five views by ID and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public final class ActivityCreateGroupChatSelectCategoryBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, handed back by getRoot with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvTopLabel;

  private ActivityCreateGroupChatSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView multiStatusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull ToolBar toolbar, @NonNull TextView tvTopLabel) {
    this.rootView = rootView;
    this.multiStatusView = multiStatusView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvTopLabel = tvTopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupChatSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupChatSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent decides that on the next
    // lines, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create_group_chat_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupChatSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the missing view's ID in it.
    missingId: {
      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = (MultipleStatusView) rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = (ToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      TextView tvTopLabel = (TextView) rootView.findViewById(id);
      if (tvTopLabel == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind accepts only a view of that class as root,
      // otherwise ClassCastException is thrown.
      return new ActivityCreateGroupChatSelectCategoryBinding((ConstraintLayout) rootView,
          multiStatusView, refreshLayout, rvList, toolbar, tvTopLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
