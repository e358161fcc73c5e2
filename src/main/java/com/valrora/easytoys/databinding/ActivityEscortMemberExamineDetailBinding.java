/*
 * Inflates the escort member examine detail layout and looks up 31 child views by id, holding each
 * one in a final field so callers can reach them without searching the tree again. Instances come
 * only from bind, which either inflate overload calls after inflating. bind checks every id in a
 * fixed order and throws when one is absent, so any binding that exists has all its fields set.
 * The views are only referenced, and no other state is kept.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xiaomi.common.widget.AvatarView;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.TagLinearLayoutView;

public final class ActivityEscortMemberExamineDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class. A root of another type
   * fails with ClassCastException, and that check happens only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applyConditionLayout;

  @NonNull
  public final ConstraintLayout applyIntroductionLayout;

  @NonNull
  public final ConstraintLayout userInformationLayout;

  @NonNull
  public final ConstraintLayout bottomBtnLayout;

  @NonNull
  public final ConstraintLayout pictureLayout;

  @NonNull
  public final ImageView commodityImage;

  @NonNull
  public final ImageView informationImage;

  @NonNull
  public final ImageView publishImage;

  @NonNull
  public final AvatarView userPicture;

  @NonNull
  public final TagLinearLayoutView tagLayout;

  @NonNull
  public final SmartRefreshLayout contentLayout;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView applyConditionText;

  /**
   * The field's declared type must match the class of the view with this id in the layout.
   * findViewById's generic result is cast on assignment in bind, so a mismatch throws
   * ClassCastException there rather than returning null.
   */
  @NonNull
  public final ConstraintLayout applyConditionCommunityLayout;

  @NonNull
  public final ConstraintLayout applyConditionInformationLayout;

  @NonNull
  public final ConstraintLayout applyConditionPublishLayout;

  @NonNull
  public final AppCompatTextView applyIntroductionText;

  @NonNull
  public final TextView commodityText;

  @NonNull
  public final AppCompatTextView commodityFinishText;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final AppCompatTextView informationFinishText;

  @NonNull
  public final TextView likeToysChooseText;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView pictureTitleText;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final AppCompatTextView publishFinishText;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final TextView userApplyIntroductionText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userNameText;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   * Each parameter carries the id-based name and is stored under a different field name, for
   * example nvContent into contentLayout. Many parameters share a type, such as the fifteen
   * TextView ones, so swapping two of them in the call from bind would still compile but wire the
   * wrong views.
   */
  private ActivityEscortMemberExamineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyCondition, @NonNull ConstraintLayout clApplyIntroduction,
      @NonNull ConstraintLayout clUserInformation, @NonNull ConstraintLayout consBottomBtn,
      @NonNull ConstraintLayout consPicture, @NonNull ImageView ivCommodity,
      @NonNull ImageView ivInformation, @NonNull ImageView ivPublish,
      @NonNull AvatarView ivUserPicture, @NonNull TagLinearLayoutView llTag,
      @NonNull SmartRefreshLayout nvContent, @NonNull RecyclerView rvPicture,
      @NonNull ToolBar toolbar, @NonNull TextView tvApplyCondition,
      @NonNull ConstraintLayout tvApplyConditionCommunity,
      @NonNull ConstraintLayout tvApplyConditionInformation,
      @NonNull ConstraintLayout tvApplyConditionPublish,
      @NonNull AppCompatTextView tvApplyIntroduction, @NonNull TextView tvCommodity,
      @NonNull AppCompatTextView tvCommodityFinish, @NonNull TextView tvInformation,
      @NonNull AppCompatTextView tvInformationFinish, @NonNull TextView tvLikeToysChoose,
      @NonNull TextView tvPass, @NonNull TextView tvPictureTitle, @NonNull TextView tvPublish,
      @NonNull AppCompatTextView tvPublishFinish, @NonNull TextView tvReject,
      @NonNull TextView tvUserApplyIntroduction, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.applyConditionLayout = clApplyCondition;
    this.applyIntroductionLayout = clApplyIntroduction;
    this.userInformationLayout = clUserInformation;
    this.bottomBtnLayout = consBottomBtn;
    this.pictureLayout = consPicture;
    this.commodityImage = ivCommodity;
    this.informationImage = ivInformation;
    this.publishImage = ivPublish;
    this.userPicture = ivUserPicture;
    this.tagLayout = llTag;
    this.contentLayout = nvContent;
    this.pictureList = rvPicture;
    this.toolbar = toolbar;
    this.applyConditionText = tvApplyCondition;
    this.applyConditionCommunityLayout = tvApplyConditionCommunity;
    this.applyConditionInformationLayout = tvApplyConditionInformation;
    this.applyConditionPublishLayout = tvApplyConditionPublish;
    this.applyIntroductionText = tvApplyIntroduction;
    this.commodityText = tvCommodity;
    this.commodityFinishText = tvCommodityFinish;
    this.informationText = tvInformation;
    this.informationFinishText = tvInformationFinish;
    this.likeToysChooseText = tvLikeToysChoose;
    this.passText = tvPass;
    this.pictureTitleText = tvPictureTitle;
    this.publishText = tvPublish;
    this.publishFinishText = tvPublishFinish;
    this.rejectText = tvReject;
    this.userApplyIntroductionText = tvUserApplyIntroduction;
    this.userIdText = tvUserId;
    this.userNameText = tvUserName;
  }

  /**
   * Returns the view handed to bind. On the inflate path that is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_* attributes are not turned into layout params. The caller attaches the returned root
   * itself.
   */
  @NonNull
  public static ActivityEscortMemberExamineDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching LayoutParams. Adding the
   * view is done separately, and only when attachToParent is true. In that case parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityEscortMemberExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way the inflater returns the layout's own root
    // instead of the parent, and bind receives the view that actually holds the ids.
    View root = inflater.inflate(R.layout.activity_escort_member_examine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all 31 ids, as long as the view itself is a
   * ConstraintLayout. Lookups stop at the first miss, so later views are not searched once one is
   * absent.
   */
  @NonNull
  public static ActivityEscortMemberExamineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Breaking out skips the return and falls through to the throw below. id is the only value
    // that survives the block, because the found views are locals scoped inside it.
    missingId: {
      // id is reassigned before each lookup so it always names the view being searched. For
      // example, if iv_publish is absent, id passes through iv_commodity and iv_information, then
      // holds iv_publish at the break. The message names iv_publish even if later views are
      // missing too.
      id = R.id.cl_apply_condition;
      // findViewById searches this view and all its descendants and returns null when no view
      // carries the id. The null check here is therefore the only signal of a missing view.
      ConstraintLayout clApplyCondition = rootView.findViewById(id);
      if (clApplyCondition == null) {
        break missingId;
      }

      id = R.id.cl_apply_introduction;
      ConstraintLayout clApplyIntroduction = rootView.findViewById(id);
      if (clApplyIntroduction == null) {
        break missingId;
      }

      id = R.id.cl_user_information;
      ConstraintLayout clUserInformation = rootView.findViewById(id);
      if (clUserInformation == null) {
        break missingId;
      }

      id = R.id.cons_bottom_btn;
      ConstraintLayout consBottomBtn = rootView.findViewById(id);
      if (consBottomBtn == null) {
        break missingId;
      }

      id = R.id.cons_picture;
      ConstraintLayout consPicture = rootView.findViewById(id);
      if (consPicture == null) {
        break missingId;
      }

      id = R.id.iv_commodity;
      ImageView ivCommodity = rootView.findViewById(id);
      if (ivCommodity == null) {
        break missingId;
      }

      id = R.id.iv_information;
      ImageView ivInformation = rootView.findViewById(id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_user_picture;
      AvatarView ivUserPicture = rootView.findViewById(id);
      if (ivUserPicture == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      TagLinearLayoutView llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.nv_content;
      SmartRefreshLayout nvContent = rootView.findViewById(id);
      if (nvContent == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply_condition;
      TextView tvApplyCondition = rootView.findViewById(id);
      if (tvApplyCondition == null) {
        break missingId;
      }

      id = R.id.tv_apply_condition_community;
      ConstraintLayout tvApplyConditionCommunity = rootView.findViewById(id);
      if (tvApplyConditionCommunity == null) {
        break missingId;
      }

      id = R.id.tv_apply_condition_information;
      ConstraintLayout tvApplyConditionInformation = rootView.findViewById(id);
      if (tvApplyConditionInformation == null) {
        break missingId;
      }

      id = R.id.tv_apply_condition_publish;
      ConstraintLayout tvApplyConditionPublish = rootView.findViewById(id);
      if (tvApplyConditionPublish == null) {
        break missingId;
      }

      id = R.id.tv_apply_introduction;
      AppCompatTextView tvApplyIntroduction = rootView.findViewById(id);
      if (tvApplyIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_commodity;
      TextView tvCommodity = rootView.findViewById(id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_commodity_finish;
      AppCompatTextView tvCommodityFinish = rootView.findViewById(id);
      if (tvCommodityFinish == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_information_finish;
      AppCompatTextView tvInformationFinish = rootView.findViewById(id);
      if (tvInformationFinish == null) {
        break missingId;
      }

      id = R.id.tv_like_toys_choose;
      TextView tvLikeToysChoose = rootView.findViewById(id);
      if (tvLikeToysChoose == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_picture_title;
      TextView tvPictureTitle = rootView.findViewById(id);
      if (tvPictureTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_finish;
      AppCompatTextView tvPublishFinish = rootView.findViewById(id);
      if (tvPublishFinish == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_user_apply_introduction;
      TextView tvUserApplyIntroduction = rootView.findViewById(id);
      if (tvUserApplyIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The root cast happens last, so a wrong
      // root type surfaces only after every child id was found.
      return new ActivityEscortMemberExamineDetailBinding((ConstraintLayout) rootView,
          clApplyCondition, clApplyIntroduction, clUserInformation, consBottomBtn, consPicture,
          ivCommodity, ivInformation, ivPublish, ivUserPicture, llTag, nvContent, rvPicture,
          toolbar, tvApplyCondition, tvApplyConditionCommunity, tvApplyConditionInformation,
          tvApplyConditionPublish, tvApplyIntroduction, tvCommodity, tvCommodityFinish,
          tvInformation, tvInformationFinish, tvLikeToysChoose, tvPass, tvPictureTitle, tvPublish,
          tvPublishFinish, tvReject, tvUserApplyIntroduction, tvUserId, tvUserName);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message shows
    // a readable id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a mismatch between the layout and this class fails at
    // bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
