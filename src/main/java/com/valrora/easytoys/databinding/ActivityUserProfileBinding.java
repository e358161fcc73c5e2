/*
 * Holds typed references to the views of the activity_user_profile layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind finds 36 descendant views by id and passes them, with the root, to the private
 * constructor. Every reference is final and set once, so one binding describes exactly one
 * inflated tree, and a fresh inflation needs a fresh binding. A missing id ends bind with a
 * NullPointerException, so no partly filled binding can exist.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.FollowStatusView;
import com.valrora.easytoys.widget.TagLinearLayoutView;

/**
 * Meets the ViewBinding contract through getRoot. The rest of its surface is public final fields,
 * so callers read views directly but cannot reassign them.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public field is assigned once, in the constructor, and is non-null whenever a binding
   * exists, because bind throws before construction if any of its 36 lookups fails.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final FollowStatusView btnFollow;

  @NonNull
  public final ConstraintLayout clGroupInfo;

  @NonNull
  public final ConstraintLayout clMultipleGroup;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMyGroupChat;

  @NonNull
  public final TagLinearLayoutView ivTag;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlUserProfile;

  /**
   * tbAvatar, tbBack, tbFollow, tbNickname and tbTag share view types with avatar, ivBack,
   * btnFollow, tvNickname and ivTag but come from separate ids. They are distinct views, so
   * updating one of a pair leaves the other unchanged.
   */
  @NonNull
  public final AvatarView tbAvatar;

  @NonNull
  public final ImageView tbBack;

  @NonNull
  public final FollowStatusView tbFollow;

  @NonNull
  public final TextView tbNickname;

  @NonNull
  public final TagLinearLayoutView tbTag;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFansDesc;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowDesc;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupPersonCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvViewGroup;

  @NonNull
  public final TextView tvZanDesc;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final ShapeableImageView userIcon;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check. Many
   * neighbouring parameters share a type, mostly TextView, so reordering them here or in the call
   * at the end of bind would still compile but would wire views to the wrong fields.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView btnChat, @NonNull FollowStatusView btnFollow,
      @NonNull ConstraintLayout clGroupInfo, @NonNull ConstraintLayout clMultipleGroup,
      @NonNull AppBarLayout homeAppbar, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivMyGroupChat, @NonNull TagLinearLayoutView ivTag,
      @NonNull LinearLayout llNum, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlUserProfile,
      @NonNull AvatarView tbAvatar, @NonNull ImageView tbBack, @NonNull FollowStatusView tbFollow,
      @NonNull TextView tbNickname, @NonNull TagLinearLayoutView tbTag, @NonNull Toolbar tbToolbar,
      @NonNull TextView tvCategory, @NonNull TextView tvFansDesc, @NonNull TextView tvFansNum,
      @NonNull TextView tvFollowDesc, @NonNull TextView tvFollowNum,
      @NonNull TextView tvGroupCount, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupPersonCount, @NonNull TextView tvId,
      @NonNull TextView tvIntroduction, @NonNull TextView tvJoinGroup,
      @NonNull TextView tvNickname, @NonNull TextView tvViewGroup,
      @NonNull TextView tvZanDesc, @NonNull TextView tvZanNum,
      @NonNull ShapeableImageView userIcon) {
    this.root = rootView;
    this.avatar = avatar;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.clGroupInfo = clGroupInfo;
    this.clMultipleGroup = clMultipleGroup;
    this.homeAppbar = homeAppbar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivMyGroupChat = ivMyGroupChat;
    this.ivTag = ivTag;
    this.llNum = llNum;
    this.rlToolbar = rlToolbar;
    this.rvContent = rvContent;
    this.srlUserProfile = srlUserProfile;
    this.tbAvatar = tbAvatar;
    this.tbBack = tbBack;
    this.tbFollow = tbFollow;
    this.tbNickname = tbNickname;
    this.tbTag = tbTag;
    this.tbToolbar = tbToolbar;
    this.tvCategory = tvCategory;
    this.tvFansDesc = tvFansDesc;
    this.tvFansNum = tvFansNum;
    this.tvFollowDesc = tvFollowDesc;
    this.tvFollowNum = tvFollowNum;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupName = tvGroupName;
    this.tvGroupPersonCount = tvGroupPersonCount;
    this.tvId = tvId;
    this.tvIntroduction = tvIntroduction;
    this.tvJoinGroup = tvJoinGroup;
    this.tvNickname = tvNickname;
    this.tvViewGroup = tvViewGroup;
    this.tvZanDesc = tvZanDesc;
    this.tvZanNum = tvZanNum;
    this.userIcon = userIcon;
  }

  /**
   * Returns the stored root on every call; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller places it.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment on it would return parent
    // instead of the layout root, and bind needs the root. A non-null parent still lends its
    // layout params to the root.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on every fresh inflation means a layout missing any expected id fails right
    // here, not at some later use.
    return bind(root);
  }

  /**
   * Wraps an already inflated activity_user_profile tree. Lookups run in a fixed order and stop at
   * the first missing id. That id is reported by its full resource name, e.g.
   * "com.valrora.easytoys:id/avatar".
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A labeled block stands in for 36 nested ifs. Any failed lookup breaks to the error path
    // below with id still holding the id that failed. Full success returns from inside the block,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.avatar;
      // findViewById is generic, so this assignment casts the found view. A view with this id but
      // another type throws ClassCastException here, not the NullPointerException below.
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      // Example: if avatar and btn_chat are found but btn_follow is not, id is R.id.btn_follow
      // when the break runs, the message names btn_follow, and no later id is looked up.
      id = R.id.btn_follow;
      FollowStatusView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cl_group_info;
      ConstraintLayout clGroupInfo = rootView.findViewById(id);
      if (clGroupInfo == null) {
        break missingId;
      }

      id = R.id.cl_multiple_group;
      ConstraintLayout clMultipleGroup = rootView.findViewById(id);
      if (clMultipleGroup == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_my_group_chat;
      ImageView ivMyGroupChat = rootView.findViewById(id);
      if (ivMyGroupChat == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TagLinearLayoutView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_user_profile;
      SmartRefreshLayout srlUserProfile = rootView.findViewById(id);
      if (srlUserProfile == null) {
        break missingId;
      }

      id = R.id.tb_avatar;
      AvatarView tbAvatar = rootView.findViewById(id);
      if (tbAvatar == null) {
        break missingId;
      }

      id = R.id.tb_back;
      ImageView tbBack = rootView.findViewById(id);
      if (tbBack == null) {
        break missingId;
      }

      id = R.id.tb_follow;
      FollowStatusView tbFollow = rootView.findViewById(id);
      if (tbFollow == null) {
        break missingId;
      }

      id = R.id.tb_nickname;
      TextView tbNickname = rootView.findViewById(id);
      if (tbNickname == null) {
        break missingId;
      }

      id = R.id.tb_tag;
      TagLinearLayoutView tbTag = rootView.findViewById(id);
      if (tbTag == null) {
        break missingId;
      }

      // findViewById searches rootView and every descendant, so views nested inside other
      // containers are still found. If an id occurs more than once, the first match is the one
      // kept.
      id = R.id.tb_toolbar;
      Toolbar tbToolbar = rootView.findViewById(id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_fans_desc;
      TextView tvFansDesc = rootView.findViewById(id);
      if (tvFansDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_desc;
      TextView tvFollowDesc = rootView.findViewById(id);
      if (tvFollowDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = rootView.findViewById(id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_person_count;
      TextView tvGroupPersonCount = rootView.findViewById(id);
      if (tvGroupPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      TextView tvJoinGroup = rootView.findViewById(id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_view_group;
      TextView tvViewGroup = rootView.findViewById(id);
      if (tvViewGroup == null) {
        break missingId;
      }

      id = R.id.tv_zan_desc;
      TextView tvZanDesc = rootView.findViewById(id);
      if (tvZanDesc == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 36 were found.
      id = R.id.user_icon;
      ShapeableImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type throws ClassCastException here,
      // even after every lookup has succeeded.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, avatar, btnChat,
          btnFollow, clGroupInfo, clMultipleGroup, homeAppbar, ivBack, ivMore, ivMyGroupChat,
          ivTag, llNum, rlToolbar, rvContent, srlUserProfile, tbAvatar, tbBack, tbFollow, tbNickname,
          tbTag, tbToolbar, tvCategory, tvFansDesc, tvFansNum, tvFollowDesc, tvFollowNum,
          tvGroupCount, tvGroupName, tvGroupPersonCount, tvId, tvIntroduction, tvJoinGroup,
          tvNickname, tvViewGroup, tvZanDesc, tvZanNum, userIcon);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null promise on the fields: the failure shows at bind time
    // instead of at the first later use of an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
