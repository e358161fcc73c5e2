/*
 * Gives typed access to the item_escort_member_approved_examine layout: an AvatarView picture and
 * four text views for name, apply status, like type and a detail link, all under a
 * ConstraintLayout root. bind resolves the five children by ID and builds the holder, and the
 * inflate overloads only create the view tree before delegating to bind. Fields are final and set
 * once in the private constructor.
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

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;

public final class ItemEscortMemberApprovedExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final TextView likeType;

  @NonNull
  public final TextView toDetail;

  @NonNull
  public final AvatarView userPicture;

  @NonNull
  public final TextView userName;

  /**
   * The parameter order differs from the field declaration order, with userPicture second. The
   * call in bind must pass arguments in this order, because four of them share the TextView type
   * and a swap would still compile.
   */
  private ItemEscortMemberApprovedExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView userPicture, @NonNull TextView applyStatus, @NonNull TextView likeType,
      @NonNull TextView toDetail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.applyStatus = applyStatus;
    this.likeType = likeType;
    this.toDetail = toDetail;
    this.userPicture = userPicture;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEscortMemberApprovedExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEscortMemberApprovedExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The holder adds the root to the parent itself, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_escort_member_approved_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEscortMemberApprovedExamineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_user_picture, tv_apply_status, tv_like_type, tv_to_detail,
    // tv_user_name. The first one missing determines the ID reported in the exception.
    missingId: {
      id = R.id.iv_user_picture;
      AvatarView userPicture = rootView.findViewById(id);
      if (userPicture == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView applyStatus = rootView.findViewById(id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.tv_like_type;
      TextView likeType = rootView.findViewById(id);
      if (likeType == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView toDetail = rootView.findViewById(id);
      if (toDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemEscortMemberApprovedExamineBinding((ConstraintLayout) rootView, userPicture,
          applyStatus, likeType, toDetail, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
