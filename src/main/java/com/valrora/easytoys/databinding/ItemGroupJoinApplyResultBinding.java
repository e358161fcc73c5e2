/*
 * Binds the item_group_join_apply_result layout, a ConstraintLayout row with an avatar background
 * view, a group avatar, a group name text, a result text and a separator. inflate builds the
 * layout and calls bind, and bind checks each child by id before the private constructor stores
 * the references. A missing child ends binding with a NullPointerException naming that id.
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

public final class ItemGroupJoinApplyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View applyAvatarBg;

  @NonNull
  public final ShapeableImageView applyGroupAvatar;

  @NonNull
  public final TextView applyGroupName;

  @NonNull
  public final TextView applyResult;

  @NonNull
  public final View applySeparateLine;

  private ItemGroupJoinApplyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View applyAvatarBg, @NonNull ShapeableImageView applyGroupAvatar,
      @NonNull TextView applyGroupName, @NonNull TextView applyResult,
      @NonNull View applySeparateLine) {
    this.rootView = rootView;
    this.applyAvatarBg = applyAvatarBg;
    this.applyGroupAvatar = applyGroupAvatar;
    this.applyGroupName = applyGroupName;
    this.applyResult = applyResult;
    this.applySeparateLine = applySeparateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupJoinApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupJoinApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and is added to parent afterwards only on request, so bind
    // always receives the layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_group_join_apply_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupJoinApplyResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and the first null breaks out with id still set to that
    // child, which is the only id the error message reports.
    missingId: {
      id = R.id.apply_avatar_bg;
      View applyAvatarBg = rootView.findViewById(id);
      if (applyAvatarBg == null) {
        break missingId;
      }

      id = R.id.apply_group_avatar;
      ShapeableImageView applyGroupAvatar = rootView.findViewById(id);
      if (applyGroupAvatar == null) {
        break missingId;
      }

      id = R.id.apply_group_name;
      TextView applyGroupName = rootView.findViewById(id);
      if (applyGroupName == null) {
        break missingId;
      }

      id = R.id.apply_result;
      TextView applyResult = rootView.findViewById(id);
      if (applyResult == null) {
        break missingId;
      }

      id = R.id.apply_separate_line;
      View applySeparateLine = rootView.findViewById(id);
      if (applySeparateLine == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast assumes the root element is a
      // ConstraintLayout.
      return new ItemGroupJoinApplyResultBinding((ConstraintLayout) rootView, applyAvatarBg,
          applyGroupAvatar, applyGroupName, applyResult, applySeparateLine);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
