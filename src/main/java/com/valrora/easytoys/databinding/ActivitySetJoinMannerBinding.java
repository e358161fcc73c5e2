/*
 * View binding for the join-manner layout. inflate builds the layout, and bind looks up each of
 * five required child views by id, failing as soon as one is missing, then keeps them with the
 * root in final fields. inflate always inflates without attaching and adds the root to the parent
 * itself when asked, so bind always receives the layout's own root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivitySetJoinMannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupBack;

  @NonNull
  public final View groupBg;

  @NonNull
  public final RecyclerView groupChooseJoinMannerRecycler;

  @NonNull
  public final TextView groupSure;

  @NonNull
  public final TextView groupTitle;

  private ActivitySetJoinMannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupBack, @NonNull View groupBg,
      @NonNull RecyclerView groupChooseJoinMannerRecycler, @NonNull TextView groupSure,
      @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupBack = groupBack;
    this.groupBg = groupBg;
    this.groupChooseJoinMannerRecycler = groupChooseJoinMannerRecycler;
    this.groupSure = groupSure;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetJoinMannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetJoinMannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts to
    // ConstraintLayout; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_set_join_manner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetJoinMannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Labeled block: the first lookup that returns null breaks out with id still holding that
    // view's id.
    missingId: {
      id = R.id.group_back;
      ImageView groupBack = rootView.findViewById(id);
      if (groupBack == null) {
        break missingId;
      }

      id = R.id.group_bg;
      View groupBg = rootView.findViewById(id);
      if (groupBg == null) {
        break missingId;
      }

      id = R.id.group_choose_join_manner_recycler;
      RecyclerView groupChooseJoinMannerRecycler = rootView.findViewById(id);
      if (groupChooseJoinMannerRecycler == null) {
        break missingId;
      }

      id = R.id.group_sure;
      TextView groupSure = rootView.findViewById(id);
      if (groupSure == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySetJoinMannerBinding((ConstraintLayout) rootView, groupBack, groupBg,
          groupChooseJoinMannerRecycler, groupSure, groupTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing id
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
