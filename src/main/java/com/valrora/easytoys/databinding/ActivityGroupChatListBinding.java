/*
 * Inflates the group chat list layout and binds four child views: a RecyclerView, a
 * MultipleStatusView, a SmartRefreshLayout and a ToolBar. Both inflate overloads end in bind. bind
 * checks each id in a fixed order and throws with the name of the first missing one, so a returned
 * binding always has every field set.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public final class ActivityGroupChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listRecycler;

  /**
   * Comes from the view with id multi_status_view and is stored under the shorter field name
   * statusView.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolBar toolbar;

  /**
   * Arguments are positional and the types differ, so a wrong order here would not compile. The
   * fields are filled exactly as bind passes them.
   */
  private ActivityGroupChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listRecycler, @NonNull MultipleStatusView multiStatusView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
    this.statusView = multiStatusView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams because attachToRoot is false. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order of checks: list_recycler, multi_status_view, refreshLayout, toolbar. The first
      // absent one is the id reported.
      id = R.id.list_recycler;
      RecyclerView listRecycler = rootView.findViewById(id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      // The lookup uses the id exactly as refreshLayout. A layout declaring it under any other
      // spelling leaves this lookup null and makes bind throw.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast is made only after all four child lookups
      // succeed.
      return new ActivityGroupChatListBinding((ConstraintLayout) rootView, listRecycler,
          multiStatusView, refreshLayout, toolbar);
    }
    // getResourceName gives the id's package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
