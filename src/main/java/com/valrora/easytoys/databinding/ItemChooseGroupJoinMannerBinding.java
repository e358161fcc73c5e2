/*
 * Builds a holder for the two child views of item_choose_group_join_manner, an ImageView and a
 * TextView under a ConstraintLayout root. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind searches both ids and constructs the instance only
 * when both exist, otherwise it throws a NullPointerException naming the missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemChooseGroupJoinMannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView joinMannerCheck;

  @NonNull
  public final TextView joinMannerTxt;

  private ItemChooseGroupJoinMannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemJoinMannerCheck, @NonNull TextView itemJoinMannerTxt) {
    this.rootView = rootView;
    this.joinMannerCheck = itemJoinMannerCheck;
    this.joinMannerTxt = itemJoinMannerTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemChooseGroupJoinMannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseGroupJoinMannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; the addView below attaches instead, and
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_choose_group_join_manner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGroupJoinMannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two lookups run; if item_join_manner_check is missing, the exception names it and
    // item_join_manner_txt is never searched.
    missingId: {
      id = R.id.item_join_manner_check;
      ImageView joinMannerCheck = rootView.findViewById(id);
      if (joinMannerCheck == null) {
        break missingId;
      }

      id = R.id.item_join_manner_txt;
      TextView joinMannerTxt = rootView.findViewById(id);
      if (joinMannerTxt == null) {
        break missingId;
      }

      return new ItemChooseGroupJoinMannerBinding((ConstraintLayout) rootView, joinMannerCheck,
          joinMannerTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
