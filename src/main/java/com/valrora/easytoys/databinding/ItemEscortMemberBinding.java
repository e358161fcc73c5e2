/*
 * Maps the item_escort_member layout, a ConstraintLayout row for one member, to final fields: a
 * shaped avatar, a selection CheckBox, nickname and role texts, a FollowStatusView relation view,
 * a tag image and a separator View. inflate builds the tree, and bind walks the seven IDs in
 * alphabetical order, returning the holder only when all are present. Because the fields are fixed
 * references, a holder stays tied to the one view tree it was bound to.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.FollowStatusView;

public final class ItemEscortMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView memberAvatar;

  @NonNull
  public final CheckBox memberCheck;

  @NonNull
  public final TextView memberNickname;

  @NonNull
  public final FollowStatusView memberRelation;

  @NonNull
  public final TextView memberRole;

  /**
   * Typed as a plain View, so only generic View methods are available on the separator.
   */
  @NonNull
  public final View memberSeparateLine;

  @NonNull
  public final ImageView memberTag;

  private ItemEscortMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView memberAvatar, @NonNull CheckBox memberCheck,
      @NonNull TextView memberNickname, @NonNull FollowStatusView memberRelation,
      @NonNull TextView memberRole, @NonNull View memberSeparateLine,
      @NonNull ImageView memberTag) {
    this.rootView = rootView;
    this.memberAvatar = memberAvatar;
    this.memberCheck = memberCheck;
    this.memberNickname = memberNickname;
    this.memberRelation = memberRelation;
    this.memberRole = memberRole;
    this.memberSeparateLine = memberSeparateLine;
    this.memberTag = memberTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEscortMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEscortMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive layout params suited to
    // that parent. addView follows only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_escort_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEscortMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the missing view's
    // ID. For example, if member_avatar, member_check and member_nickname resolve but
    // member_relation does not, the message carries member_relation's resource name and the three
    // later IDs are never queried.
    missingId: {
      id = R.id.member_avatar;
      ShapeableImageView memberAvatar = rootView.findViewById(id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.member_check;
      CheckBox memberCheck = rootView.findViewById(id);
      if (memberCheck == null) {
        break missingId;
      }

      id = R.id.member_nickname;
      TextView memberNickname = rootView.findViewById(id);
      if (memberNickname == null) {
        break missingId;
      }

      id = R.id.member_relation;
      FollowStatusView memberRelation = rootView.findViewById(id);
      if (memberRelation == null) {
        break missingId;
      }

      id = R.id.member_role;
      TextView memberRole = rootView.findViewById(id);
      if (memberRole == null) {
        break missingId;
      }

      id = R.id.member_separate_line;
      View memberSeparateLine = rootView.findViewById(id);
      if (memberSeparateLine == null) {
        break missingId;
      }

      id = R.id.member_tag;
      ImageView memberTag = rootView.findViewById(id);
      if (memberTag == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new ItemEscortMemberBinding((ConstraintLayout) rootView, memberAvatar, memberCheck,
          memberNickname, memberRelation, memberRole, memberSeparateLine, memberTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
