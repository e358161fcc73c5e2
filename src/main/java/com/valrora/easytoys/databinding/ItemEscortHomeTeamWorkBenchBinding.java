/*
 * Holds the item_escort_home_team_work_bench layout, a ConstraintLayout root with a title text and
 * a RecyclerView list, exposed as final fields. Callers either inflate a fresh copy or bind an
 * already inflated view, and both paths resolve the two children once in bind.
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

import com.valrora.easytoys.R;

public final class ItemEscortHomeTeamWorkBenchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private ItemEscortHomeTeamWorkBenchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEscortHomeTeamWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEscortHomeTeamWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding to it happens on the next lines when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_escort_home_team_work_bench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEscortHomeTeamWorkBenchBinding bind(@NonNull View rootView) {
    int id;
    // rv_list is checked before tv_title, so when both are absent the thrown NullPointerException
    // names rv_list. The root is cast to ConstraintLayout, so binding a view of another type
    // throws ClassCastException.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEscortHomeTeamWorkBenchBinding((ConstraintLayout) rootView, rvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
