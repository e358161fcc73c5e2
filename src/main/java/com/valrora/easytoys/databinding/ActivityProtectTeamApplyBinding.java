/*
 * Binds the views of the activity_protect_team_apply resource to typed final fields, with a
 * LinearLayoutCompat as the root. Either inflate overload builds the view tree and passes it to
 * bind. bind finds thirty-two views by id in a fixed order and then constructs the binding, and it
 * can also wrap a tree inflated elsewhere. A lookup that returns null ends the search at once and
 * raises a NullPointerException carrying that view's resource name. The root is exposed twice,
 * through getRoot and through the root field, and the private constructor assigns every field
 * exactly once.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.TagLinearLayoutView;

public final class ActivityProtectTeamApplyBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and the public root field holds the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clApplyCondition;

  @NonNull
  public final ConstraintLayout clApplyIntroduction;

  @NonNull
  public final ConstraintLayout clUserInformation;

  /**
   * The only editable view in this binding; typed as AppCompatEditText, so text reads and input
   * listeners go through it directly.
   */
  @NonNull
  public final AppCompatEditText etApplyIntroduction;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final ImageView ivInformation;

  @NonNull
  public final ImageView ivPublish;

  /**
   * The binding only stores this reference; all setup of the view is left to the caller.
   */
  @NonNull
  public final AvatarView ivUserPicture;

  /**
   * A second LinearLayoutCompat besides the root, found by the id ll_content, so it is a different
   * object from root.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TagLinearLayoutView llTag;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView, cast from the root rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Neither this list nor rvSelectPhoto gets an adapter or layout manager here; the caller must
   * attach both before either shows items.
   */
  @NonNull
  public final RecyclerView rvLikeToy;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  /**
   * ToolBar here is the type imported from a common widget package, not the platform or AppCompat
   * Toolbar; ActivityProtectTeamHomeBinding uses the same type.
   */
  @NonNull
  public final ToolBar titleBar;

  @NonNull
  public final TextView tvApplyCondition;

  /**
   * This field and the two below are typed and looked up as ConstraintLayout, although their names
   * start like the text-view fields, so TextView methods are not available on them.
   */
  @NonNull
  public final ConstraintLayout tvApplyConditionCommunity;

  @NonNull
  public final ConstraintLayout tvApplyConditionInformation;

  @NonNull
  public final ConstraintLayout tvApplyConditionPublish;

  @NonNull
  public final TextView tvApplyJoin;

  @NonNull
  public final TextView tvCommodity;

  /**
   * AppCompatTextView rather than the plain TextView used by tvCommodity; the information and
   * publish pairs split the same way.
   */
  @NonNull
  public final AppCompatTextView tvCommodityFinish;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final AppCompatTextView tvInformationFinish;

  @NonNull
  public final TextView tvLikeToysChoose;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final AppCompatTextView tvPublishFinish;

  @NonNull
  public final TextView tvSelectPicture;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserApplyIntroduction;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way in, and bind passes each looked-up argument only after its
   * null check; root is the cast rootView.
   */
  private ActivityProtectTeamApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clApplyCondition, @NonNull ConstraintLayout clApplyIntroduction,
      @NonNull ConstraintLayout clUserInformation, @NonNull AppCompatEditText etApplyIntroduction,
      @NonNull ImageView ivCommodity, @NonNull ImageView ivInformation,
      @NonNull ImageView ivPublish, @NonNull AvatarView ivUserPicture,
      @NonNull LinearLayoutCompat llContent, @NonNull TagLinearLayoutView llTag,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayoutCompat root,
      @NonNull RecyclerView rvLikeToy, @NonNull RecyclerView rvSelectPhoto,
      @NonNull ToolBar titleBar, @NonNull TextView tvApplyCondition,
      @NonNull ConstraintLayout tvApplyConditionCommunity,
      @NonNull ConstraintLayout tvApplyConditionInformation,
      @NonNull ConstraintLayout tvApplyConditionPublish, @NonNull TextView tvApplyJoin,
      @NonNull TextView tvCommodity, @NonNull AppCompatTextView tvCommodityFinish,
      @NonNull TextView tvContentCount, @NonNull TextView tvInformation,
      @NonNull AppCompatTextView tvInformationFinish, @NonNull TextView tvLikeToysChoose,
      @NonNull TextView tvPublish, @NonNull AppCompatTextView tvPublishFinish,
      @NonNull TextView tvSelectPicture, @NonNull TextView tvTip,
      @NonNull TextView tvUserApplyIntroduction, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    // Plain assignment with no copy or check, so each field keeps the exact instance bind found,
    // and changes made through a field show in the displayed tree.
    this.rootView = rootView;
    this.clApplyCondition = clApplyCondition;
    this.clApplyIntroduction = clApplyIntroduction;
    this.clUserInformation = clUserInformation;
    this.etApplyIntroduction = etApplyIntroduction;
    this.ivCommodity = ivCommodity;
    this.ivInformation = ivInformation;
    this.ivPublish = ivPublish;
    this.ivUserPicture = ivUserPicture;
    this.llContent = llContent;
    this.llTag = llTag;
    this.nestedScrollView = nestedScrollView;
    this.root = root;
    this.rvLikeToy = rvLikeToy;
    this.rvSelectPhoto = rvSelectPhoto;
    this.titleBar = titleBar;
    this.tvApplyCondition = tvApplyCondition;
    this.tvApplyConditionCommunity = tvApplyConditionCommunity;
    this.tvApplyConditionInformation = tvApplyConditionInformation;
    this.tvApplyConditionPublish = tvApplyConditionPublish;
    this.tvApplyJoin = tvApplyJoin;
    this.tvCommodity = tvCommodity;
    this.tvCommodityFinish = tvCommodityFinish;
    this.tvContentCount = tvContentCount;
    this.tvInformation = tvInformation;
    this.tvInformationFinish = tvInformationFinish;
    this.tvLikeToysChoose = tvLikeToysChoose;
    this.tvPublish = tvPublish;
    this.tvPublishFinish = tvPublishFinish;
    this.tvSelectPicture = tvSelectPicture;
    this.tvTip = tvTip;
    this.tvUserApplyIntroduction = tvUserApplyIntroduction;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root to satisfy ViewBinding, so generic code can attach the
    // tree, for example with setContentView(binding.getRoot()).
    return rootView;
  }

  @NonNull
  public static ActivityProtectTeamApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root element are dropped, and the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectTeamApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return the parent, and bind would
    // then search and cast the parent instead of the new tree. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_protect_team_apply, parent, false);
    if (attachToParent) {
      // Manual attach. attachToParent true with a null parent fails at this call, so callers must
      // pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectTeamApplyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_apply_condition;
      // findViewById searches rootView and its descendants and returns the first view with this
      // id, so if the id occurs twice in the tree only one of the views is bound.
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

      id = R.id.et_apply_introduction;
      AppCompatEditText etApplyIntroduction = rootView.findViewById(id);
      if (etApplyIntroduction == null) {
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

      id = R.id.ll_content;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      // findViewById is generic, so the result is cast on assignment; a view of another class
      // under ll_tag throws ClassCastException instead of the missing-view exception.
      TagLinearLayoutView llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Placed among the lookups but independent of them: a root that is not a LinearLayoutCompat
      // throws ClassCastException here, not the missing-view exception.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.rv_like_toy;
      RecyclerView rvLikeToy = rootView.findViewById(id);
      if (rvLikeToy == null) {
        break missingId;
      }

      id = R.id.rv_select_photo;
      RecyclerView rvSelectPhoto = rootView.findViewById(id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ToolBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      id = R.id.tv_apply_join;
      TextView tvApplyJoin = rootView.findViewById(id);
      if (tvApplyJoin == null) {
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

      id = R.id.tv_content_count;
      TextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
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

      id = R.id.tv_select_picture;
      TextView tvSelectPicture = rootView.findViewById(id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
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

      // Reached only when all thirty-two lookups succeeded. The argument order must match the
      // constructor's parameter list exactly, because neighbours such as tvApplyCondition and
      // tvApplyJoin share a type, and a swap would still compile.
      return new ActivityProtectTeamApplyBinding((LinearLayoutCompat) rootView, clApplyCondition,
          clApplyIntroduction, clUserInformation, etApplyIntroduction, ivCommodity, ivInformation,
          ivPublish, ivUserPicture, llContent, llTag, nestedScrollView, root, rvLikeToy,
          rvSelectPhoto, titleBar, tvApplyCondition, tvApplyConditionCommunity,
          tvApplyConditionInformation, tvApplyConditionPublish, tvApplyJoin, tvCommodity,
          tvCommodityFinish, tvContentCount, tvInformation, tvInformationFinish, tvLikeToysChoose,
          tvPublish, tvPublishFinish, tvSelectPicture, tvTip, tvUserApplyIntroduction, tvUserId,
          tvUserName);
    }
    // id is the last lookup attempted, i.e. the first missing view in this order. For example, a
    // missing tv_tip is reported as "com.valrora.easytoys:id/tv_tip" even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
