/*
 * Binds the item_escort_home_group_chat layout: a shaped group icon plus text views for the
 * description, the group name and the join action. bind resolves the four ids in declaration order
 * and builds the holder. Both inflate overloads route through bind, so every instance has all four
 * views non-null.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemEscortHomeGroupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView groupIcon;

  /**
   * Filled from tv_group_describe. The field drops the tv_group prefix, just as groupName and
   * joinGroup drop tv_ from their ids.
   */
  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView joinGroup;

  private ItemEscortHomeGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView groupIcon, @NonNull TextView tvGroupDescribe,
      @NonNull TextView tvGroupName, @NonNull TextView tvJoinGroup) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.describe = tvGroupDescribe;
    this.groupName = tvGroupName;
    this.joinGroup = tvJoinGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEscortHomeGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEscortHomeGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_escort_home_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEscortHomeGroupChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Four lookups share one id variable. If only tv_join_group is absent, for example, the first
    // three succeed, id ends as tv_join_group, and the message names it.
    missingId: {
      id = R.id.group_icon;
      // findViewById is generic, so assigning to ShapeableImageView casts the found view. A view
      // of another class under group_icon throws ClassCastException rather than taking the
      // missing-id path.
      ShapeableImageView groupIcon = rootView.findViewById(id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.tv_group_describe;
      TextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      TextView joinGroup = rootView.findViewById(id);
      if (joinGroup == null) {
        break missingId;
      }

      return new ItemEscortHomeGroupChatBinding((ConstraintLayout) rootView, groupIcon, describe,
          groupName, joinGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
