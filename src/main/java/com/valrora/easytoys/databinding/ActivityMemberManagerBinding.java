/*
 * Binds the member-manager layout to its header controls and a FrameLayout content container. bind
 * looks up seven views by id in a fixed order and stops at the first missing one with an exception
 * naming it, so a returned instance holds only non-null references. inflate creates the layout
 * detached and can attach it afterwards.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityMemberManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupBack;

  @NonNull
  public final TextView groupCancel;

  @NonNull
  public final TextView groupDelete;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references rather than
   * being drawn itself.
   */
  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final TextView groupManager;

  /**
   * Filled from the view with id group_title; the field name differs from the id.
   */
  @NonNull
  public final TextView groupTitleView;

  /**
   * Filled from the view with id member_manager_container.
   */
  @NonNull
  public final FrameLayout containerLayout;

  private ActivityMemberManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupBack, @NonNull TextView groupCancel,
      @NonNull TextView groupDelete, @NonNull Group deleteGroup,
      @NonNull TextView groupManager, @NonNull TextView groupTitleView,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.groupBack = groupBack;
    this.groupCancel = groupCancel;
    this.groupDelete = groupDelete;
    this.deleteGroup = deleteGroup;
    this.groupManager = groupManager;
    this.groupTitleView = groupTitleView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_member_manager, parent, false);
    // Attaching needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_back;
      ImageView groupBack = (ImageView) rootView.findViewById(id);
      if (groupBack == null) {
        break missingId;
      }

      id = R.id.group_cancel;
      TextView groupCancel = (TextView) rootView.findViewById(id);
      if (groupCancel == null) {
        break missingId;
      }

      id = R.id.group_delete;
      TextView groupDelete = (TextView) rootView.findViewById(id);
      if (groupDelete == null) {
        break missingId;
      }

      // The Group's id is group_delete_group, separate from group_delete, which belongs to the
      // TextView above.
      id = R.id.group_delete_group;
      Group deleteGroup = (Group) rootView.findViewById(id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.group_manager;
      TextView groupManager = (TextView) rootView.findViewById(id);
      if (groupManager == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitleView = (TextView) rootView.findViewById(id);
      if (groupTitleView == null) {
        break missingId;
      }

      id = R.id.member_manager_container;
      FrameLayout containerLayout = (FrameLayout) rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout.
      return new ActivityMemberManagerBinding((ConstraintLayout) rootView, groupBack,
          groupCancel, groupDelete, deleteGroup, groupManager, groupTitleView,
          containerLayout);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
