/*
 * Holds typed references to the views of the activity_group_real_manager layout: back and title
 * views, a background view, and a set of join-manner views (icon, tag, tip, text) plus the
 * ConstraintLayout groupManagerJoinManner. Callers get an instance from inflate, which builds the
 * layout and passes its root on, or from bind on an existing root. bind finds all eight children
 * by ID and constructs the binding only when none is missing. The first missing view stops bind
 * with a NullPointerException that carries that view's resource name.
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

public final class ActivityGroupRealManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupBack;

  /**
   * Typed as plain View, so only View methods such as setBackground or setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View groupBg;

  @NonNull
  public final ImageView groupJoinMannerIcon;

  @NonNull
  public final TextView groupJoinMannerTag;

  @NonNull
  public final TextView groupJoinMannerTip;

  @NonNull
  public final TextView groupJoinMannerTxt;

  @NonNull
  public final ConstraintLayout groupManagerJoinManner;

  @NonNull
  public final TextView groupTitle;

  private ActivityGroupRealManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupBack, @NonNull View groupBg,
      @NonNull ImageView groupJoinMannerIcon, @NonNull TextView groupJoinMannerTag,
      @NonNull TextView groupJoinMannerTip, @NonNull TextView groupJoinMannerTxt,
      @NonNull ConstraintLayout groupManagerJoinManner, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupBack = groupBack;
    this.groupBg = groupBg;
    this.groupJoinMannerIcon = groupJoinMannerIcon;
    this.groupJoinMannerTag = groupJoinMannerTag;
    this.groupJoinMannerTip = groupJoinMannerTip;
    this.groupJoinMannerTxt = groupJoinMannerTxt;
    this.groupManagerJoinManner = groupManagerJoinManner;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupRealManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupRealManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so layout params get built, but without attaching, so the returned view
    // is the layout root. addView below attaches it only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_real_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupRealManagerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    // Lookups follow the field order shown; a null at any step breaks out with that step's ID left
    // in id, and reaching the return means all eight were found.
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

      id = R.id.group_join_manner_icon;
      ImageView groupJoinMannerIcon = rootView.findViewById(id);
      if (groupJoinMannerIcon == null) {
        break missingId;
      }

      id = R.id.group_join_manner_tag;
      TextView groupJoinMannerTag = rootView.findViewById(id);
      if (groupJoinMannerTag == null) {
        break missingId;
      }

      id = R.id.group_join_manner_tip;
      TextView groupJoinMannerTip = rootView.findViewById(id);
      if (groupJoinMannerTip == null) {
        break missingId;
      }

      id = R.id.group_join_manner_txt;
      TextView groupJoinMannerTxt = rootView.findViewById(id);
      if (groupJoinMannerTxt == null) {
        break missingId;
      }

      id = R.id.group_manager_join_manner;
      ConstraintLayout groupManagerJoinManner = rootView.findViewById(id);
      if (groupManagerJoinManner == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityGroupRealManagerBinding((ConstraintLayout) rootView, groupBack, groupBg,
          groupJoinMannerIcon, groupJoinMannerTag, groupJoinMannerTip, groupJoinMannerTxt,
          groupManagerJoinManner, groupTitle);
    }
    // Converts the int ID to a name of the form package:id/entry, such as one ending in
    // id/group_bg, so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
