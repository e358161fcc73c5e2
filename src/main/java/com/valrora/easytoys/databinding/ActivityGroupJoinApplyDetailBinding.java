/*
 * Holds typed references to the views of the activity_group_join_apply_detail layout, so callers
 * need no repeated findViewById lookups. Either inflate builds the view tree from the layout and
 * passes its root to bind, or a caller hands bind a root it already has. bind looks up each
 * required child by ID and only then runs the private constructor, so an instance exists only when
 * every field is non-null. A missing view ends bind with a NullPointerException that names that
 * view's resource. The instance keeps no state beyond these final references.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ActivityGroupJoinApplyDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it under the ViewBinding
   * contract as the top view that inflate produced or bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupBack;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView joinApplyDetailAccept;

  @NonNull
  public final ShapeableImageView joinApplyDetailAvatar;

  @NonNull
  public final TextView joinApplyDetailGroupTip;

  @NonNull
  public final LinearLayout joinApplyDetailInfoRoot;

  @NonNull
  public final ImageView joinApplyDetailNext;

  /**
   * A ConstraintLayout Group holds no views of its own but applies its visibility to every view
   * its layout XML references, so hiding it hides them together.
   */
  @NonNull
  public final Group joinApplyDetailOperateGroup;

  @NonNull
  public final TextView joinApplyDetailRefuse;

  @NonNull
  public final TextView joinApplyDetailStatus;

  @NonNull
  public final TextView joinApplyDetailUserName;

  @NonNull
  public final ImageView joinApplyDetailUserTag;

  @NonNull
  public final TextView joinApplyDetailVerifyTxt;

  @NonNull
  public final ConstraintLayout joinApplyUserRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityGroupJoinApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupBack, @NonNull TextView groupTitle,
      @NonNull TextView joinApplyDetailAccept, @NonNull ShapeableImageView joinApplyDetailAvatar,
      @NonNull TextView joinApplyDetailGroupTip, @NonNull LinearLayout joinApplyDetailInfoRoot,
      @NonNull ImageView joinApplyDetailNext, @NonNull Group joinApplyDetailOperateGroup,
      @NonNull TextView joinApplyDetailRefuse, @NonNull TextView joinApplyDetailStatus,
      @NonNull TextView joinApplyDetailUserName, @NonNull ImageView joinApplyDetailUserTag,
      @NonNull TextView joinApplyDetailVerifyTxt, @NonNull ConstraintLayout joinApplyUserRoot) {
    this.rootView = rootView;
    this.groupBack = groupBack;
    this.groupTitle = groupTitle;
    this.joinApplyDetailAccept = joinApplyDetailAccept;
    this.joinApplyDetailAvatar = joinApplyDetailAvatar;
    this.joinApplyDetailGroupTip = joinApplyDetailGroupTip;
    this.joinApplyDetailInfoRoot = joinApplyDetailInfoRoot;
    this.joinApplyDetailNext = joinApplyDetailNext;
    this.joinApplyDetailOperateGroup = joinApplyDetailOperateGroup;
    this.joinApplyDetailRefuse = joinApplyDetailRefuse;
    this.joinApplyDetailStatus = joinApplyDetailStatus;
    this.joinApplyDetailUserName = joinApplyDetailUserName;
    this.joinApplyDetailUserTag = joinApplyDetailUserTag;
    this.joinApplyDetailVerifyTxt = joinApplyDetailVerifyTxt;
    this.joinApplyUserRoot = joinApplyUserRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout_ attributes are not resolved against a
   * parent, and nothing is attached.
   */
  @NonNull
  public static ActivityGroupJoinApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupJoinApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from its layout_
    // attributes, while false keeps inflate returning the layout root rather than parent;
    // attaching is then done by hand below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_group_join_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupJoinApplyDetailBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves the failing ID behind,
    // and falling through to the return means all fourteen children were found. Lookups run in the
    // order shown, so with two views missing only the earlier one is reported.
    missingId: {
      id = R.id.group_back;
      ImageView groupBack = rootView.findViewById(id);
      if (groupBack == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_accept;
      TextView joinApplyDetailAccept = rootView.findViewById(id);
      if (joinApplyDetailAccept == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_avatar;
      ShapeableImageView joinApplyDetailAvatar = rootView.findViewById(id);
      if (joinApplyDetailAvatar == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_group_tip;
      TextView joinApplyDetailGroupTip = rootView.findViewById(id);
      if (joinApplyDetailGroupTip == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_info_root;
      LinearLayout joinApplyDetailInfoRoot = rootView.findViewById(id);
      if (joinApplyDetailInfoRoot == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_next;
      ImageView joinApplyDetailNext = rootView.findViewById(id);
      if (joinApplyDetailNext == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_operate_group;
      Group joinApplyDetailOperateGroup = rootView.findViewById(id);
      if (joinApplyDetailOperateGroup == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_refuse;
      TextView joinApplyDetailRefuse = rootView.findViewById(id);
      if (joinApplyDetailRefuse == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_status;
      TextView joinApplyDetailStatus = rootView.findViewById(id);
      if (joinApplyDetailStatus == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_user_name;
      TextView joinApplyDetailUserName = rootView.findViewById(id);
      if (joinApplyDetailUserName == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_user_tag;
      ImageView joinApplyDetailUserTag = rootView.findViewById(id);
      if (joinApplyDetailUserTag == null) {
        break missingId;
      }

      id = R.id.join_apply_detail_verify_txt;
      TextView joinApplyDetailVerifyTxt = rootView.findViewById(id);
      if (joinApplyDetailVerifyTxt == null) {
        break missingId;
      }

      id = R.id.join_apply_user_root;
      ConstraintLayout joinApplyUserRoot = rootView.findViewById(id);
      if (joinApplyUserRoot == null) {
        break missingId;
      }

      // The cast is not checked before this point: a root that is not a ConstraintLayout passes
      // every lookup and then fails here with ClassCastException.
      return new ActivityGroupJoinApplyDetailBinding((ConstraintLayout) rootView, groupBack,
          groupTitle, joinApplyDetailAccept, joinApplyDetailAvatar, joinApplyDetailGroupTip,
          joinApplyDetailInfoRoot, joinApplyDetailNext, joinApplyDetailOperateGroup,
          joinApplyDetailRefuse, joinApplyDetailStatus, joinApplyDetailUserName,
          joinApplyDetailUserTag, joinApplyDetailVerifyTxt, joinApplyUserRoot);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/group_title, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
