/*
 * Binds the model_mine_info layout, a ConstraintLayout root with eight required views: two audit
 * icons, an AvatarView, a TagLinearLayoutView and four TextViews. Both inflate overloads inflate
 * the layout without attaching, optionally add the root to parent, then pass it to bind. bind
 * resolves the eight ids one by one and builds the instance through the private constructor only
 * when all were found, so each public field is non-null.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.TagLinearLayoutView;

/**
 * 个人信息
 */
public final class ModelMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 头像审核图标
   */
  @NonNull
  public final AppCompatImageView ivAuditAvatar;

  /**
   * 昵称审核图标
   */
  @NonNull
  public final AppCompatImageView ivAuditNickname;

  /**
   * 头像
   */
  @NonNull
  public final AvatarView ivAvatar;

  /**
   * 个人标签
   */
  @NonNull
  public final TagLinearLayoutView llTag;

  /**
   * 编辑资料
   */
  @NonNull
  public final TextView tvEditProfile;

  /**
   * 个人介绍
   */
  @NonNull
  public final TextView tvIntroduction;

  /**
   * 昵称
   */
  @NonNull
  public final TextView tvNickname;

  /**
   * 进入个人页
   */
  @NonNull
  public final TextView tvToMePage;

  /**
   * Nine arguments assigned one to one; bind passes them in field order, and private access keeps
   * bind as the only place an instance is made.
   */
  private ModelMineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAuditAvatar, @NonNull AppCompatImageView ivAuditNickname,
      @NonNull AvatarView ivAvatar, @NonNull TagLinearLayoutView llTag,
      @NonNull TextView tvEditProfile, @NonNull TextView tvIntroduction,
      @NonNull TextView tvNickname, @NonNull TextView tvToMePage) {
    this.rootView = rootView;
    this.ivAuditAvatar = ivAuditAvatar;
    this.ivAuditNickname = ivAuditNickname;
    this.ivAvatar = ivAvatar;
    this.llTag = llTag;
    this.tvEditProfile = tvEditProfile;
    this.tvIntroduction = tvIntroduction;
    this.tvNickname = tvNickname;
    this.tvToMePage = tvToMePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root ConstraintLayout is returned detached and the caller adds it
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not parent; parent, when
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.model_mine_info, parent, false);
    // Manual attach needs parent to be non-null, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelMineInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. The first missing id ends the block and is the only one
    // reported, e.g. "com.valrora.easytoys:id/iv_audit_avatar".
    missingId: {
      id = R.id.iv_audit_avatar;
      AppCompatImageView ivAuditAvatar = (AppCompatImageView) rootView.findViewById(id);
      if (ivAuditAvatar == null) {
        break missingId;
      }

      id = R.id.iv_audit_nickname;
      AppCompatImageView ivAuditNickname = (AppCompatImageView) rootView.findViewById(id);
      if (ivAuditNickname == null) {
        break missingId;
      }

      // The cast needs iv_avatar to be an AvatarView; a view of another type makes it throw
      // ClassCastException rather than break to the message below.
      id = R.id.iv_avatar;
      AvatarView ivAvatar = (AvatarView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      // The same applies to ll_tag, which must be a TagLinearLayoutView from
      // com.valrora.easytoys.widget.
      TagLinearLayoutView llTag = (TagLinearLayoutView) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // The four TextView lookups cast to the base TextView, so these ids accept any TextView
      // subclass in the layout.
      id = R.id.tv_edit_profile;
      TextView tvEditProfile = (TextView) rootView.findViewById(id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = (TextView) rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_to_me_page;
      TextView tvToMePage = (TextView) rootView.findViewById(id);
      if (tvToMePage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root must itself be a ConstraintLayout
      // or this cast throws.
      return new ModelMineInfoBinding((ConstraintLayout) rootView, ivAuditAvatar, ivAuditNickname,
          ivAvatar, llTag, tvEditProfile, tvIntroduction, tvNickname, tvToMePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
