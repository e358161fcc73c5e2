/*
 * Gives typed access to the item_content_detail_user_info layout, whose ConstraintLayout root
 * doubles as titleBar. inflate builds the tree and calls bind, which finds four child views by id,
 * including the app's FollowStatusView. bind creates the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. Because titleBar is the
 * root itself, getRoot and titleBar return the same object.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.FollowStatusView;

public final class ItemContentDetailUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id follow_statue, and the constructor parameter keeps that spelling while
   * the field is followStatus.
   */
  @NonNull
  public final FollowStatusView followStatus;

  @NonNull
  public final AppCompatImageView ivCheckingStatus;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  /**
   * This is the same object as the root, not a child: bind casts rootView and passes it for both.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemContentDetailUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowStatusView followStatue, @NonNull AppCompatImageView ivCheckingStatus,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.followStatus = followStatue;
    this.ivCheckingStatus = ivCheckingStatus;
    this.ivUserAvatar = ivUserAvatar;
    this.titleBar = titleBar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The explicit addView attaches the view, so bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.item_content_detail_user_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentDetailUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. For example,
    // with iv_user_avatar absent, the first two lookups succeed, the third returns null, and id
    // holds R.id.iv_user_avatar.
    missingId: {
      id = R.id.follow_statue;
      FollowStatusView followStatue = rootView.findViewById(id);
      if (followStatue == null) {
        break missingId;
      }

      id = R.id.iv_checking_status;
      AppCompatImageView ivCheckingStatus = rootView.findViewById(id);
      if (ivCheckingStatus == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // titleBar needs no lookup, so id is not updated here, and the next lookup overwrites it
      // before any break. The cast runs before tv_user_name is checked, so a root that is not a
      // ConstraintLayout throws ClassCastException even if that view is also missing.
      ConstraintLayout titleBar = (ConstraintLayout) rootView;

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The binding is built only after all four lookups succeed, with the root passed both as the
      // root and as titleBar.
      return new ItemContentDetailUserInfoBinding((ConstraintLayout) rootView, followStatue,
          ivCheckingStatus, ivUserAvatar, titleBar, tvUserName);
    }
    // getResourceName turns the id into its package:type/entry name so the failure message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
