/*
 * Binds the item_escort_home_member layout, which pairs a RecyclerView list with a person-count
 * text view. The inflate overloads build the tree and delegate to bind. bind finds rv_list and
 * then tv_person_count_info beneath the root, and returns a holder only when both exist.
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

public final class ItemEscortHomeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same rv_list id is also bound by the guard data item. Each binding searches only within
   * its own root, so the ids do not clash.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView personCountInfo;

  private ItemEscortHomeMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvPersonCountInfo) {
    this.rootView = rootView;
    this.list = rvList;
    this.personCountInfo = tvPersonCountInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEscortHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEscortHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params without adding it
    // twice; the optional addView below does the attach.
    View root = inflater.inflate(R.layout.item_escort_home_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEscortHomeMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_person_count_info;
      TextView personCountInfo = rootView.findViewById(id);
      if (personCountInfo == null) {
        break missingId;
      }

      return new ItemEscortHomeMemberBinding((ConstraintLayout) rootView, list, personCountInfo);
    }
    // Only reached after a break, so id is whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
