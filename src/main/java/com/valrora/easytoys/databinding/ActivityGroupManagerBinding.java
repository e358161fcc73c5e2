/*
 * Holds typed references to the views of activity_group_manager, with the root as a LinearLayout.
 * Both inflate overloads end in bind, which looks up each view by id and fails at once if any is
 * absent, so every public field is non-null once an instance exists.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

/**
 * View binding for activity_group_manager. It only looks up views and has no observed data.
 */
public final class ActivityGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View groupDelete;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final View groupManager;

  @NonNull
  public final View groupCancel;

  @NonNull
  public final View groupEdit;

  @NonNull
  public final FrameLayout groupManagerContainer;

  private ActivityGroupManagerBinding(@NonNull LinearLayout rootView, @NonNull View groupBack,
      @NonNull View groupDelete, @NonNull TextView groupMemberCount, @NonNull View groupManager,
      @NonNull View groupCancel, @NonNull View groupEdit, @NonNull FrameLayout groupManagerContainer) {
    this.rootView = rootView;
    this.groupBack = groupBack;
    this.groupDelete = groupDelete;
    this.groupMemberCount = groupMemberCount;
    this.groupManager = groupManager;
    this.groupCancel = groupCancel;
    this.groupEdit = groupEdit;
    this.groupManagerContainer = groupManagerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means bind always gets the inflated layout root. With
    // attachToParent true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
    // The position of each id in this array is the index that the constructor call below reads
    // from views. For example, group_member_count is at index 2 and becomes the TextView argument,
    // so the two lists must keep the same order.
    int[] ids = {R.id.group_back, R.id.group_delete, R.id.group_member_count, R.id.group_manager,
        R.id.group_cancel, R.id.group_edit, R.id.group_manager_container};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // The first missing id stops binding with a NullPointerException that names that id's
      // resource, rather than leaving a null field.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // These casts assume the layout's root is a LinearLayout, group_member_count is a TextView and
    // group_manager_container is a FrameLayout. A different view type fails here with a
    // ClassCastException.
    return new ActivityGroupManagerBinding((LinearLayout) rootView, views[0], views[1],
        (TextView) views[2], views[3], views[4], views[5], (FrameLayout) views[6]);
  }
}
