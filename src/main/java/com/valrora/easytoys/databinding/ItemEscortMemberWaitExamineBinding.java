/*
 * Binds the item_escort_member_wait_examine layout, a ConstraintLayout holding a RecyclerView list
 * and a detail text, to two final fields. Both inflate paths converge on bind, which resolves the
 * two children once.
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

public final class ItemEscortMemberWaitExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView toDetail;

  private ItemEscortMemberWaitExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView toDetail) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toDetail = toDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEscortMemberWaitExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEscortMemberWaitExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_escort_member_wait_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEscortMemberWaitExamineBinding bind(@NonNull View rootView) {
    int id;
    // rv_list is queried first and tv_to_detail second, and the toDetail field is bound from the
    // tv_to_detail ID. The first of the two that is absent is the one named in the
    // NullPointerException.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView toDetail = rootView.findViewById(id);
      if (toDetail == null) {
        break missingId;
      }

      return new ItemEscortMemberWaitExamineBinding((ConstraintLayout) rootView, rvList, toDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
