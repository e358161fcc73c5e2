/*
 * Wraps an inflated group-detail layout in one object that holds a typed, final reference to each
 * of its views, so callers reach them as fields instead of through repeated lookups. The two
 * inflate methods build the view tree from the activity_group_detail_layout resource and hand its
 * root to bind, which can also be called directly on a tree inflated elsewhere. bind resolves each
 * id in a fixed order and stops at the first one that yields no view. Otherwise it passes every
 * view to the private constructor. The object keeps no other state, and nothing is looked up again
 * after construction.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.TagLinearLayoutView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once there, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityGroupDetailLayoutBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It is the same FrameLayout object that the public root field holds,
   * because bind passes rootView for both.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnBackWhite;

  @NonNull
  public final ConstraintLayout clAnnouncement;

  @NonNull
  public final ConstraintLayout clGroupContainer;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ConstraintLayout clToolbarBlack;

  @NonNull
  public final ConstraintLayout clToolbarWhite;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ShapeableImageView ivGroup;

  @NonNull
  public final ShapeableImageView ivGroupToolbar;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final LinearLayoutCompat llDesContainer;

  /**
   * Typed as a plain View, so bind stores whatever view carries this id without a cast, and any
   * view class is accepted.
   */
  @NonNull
  public final View mask;

  /**
   * Not found by id: bind casts the tree's own root to FrameLayout and stores it here, so root and
   * getRoot() always refer to the same object.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Space space;

  @NonNull
  public final TagLinearLayoutView tbTag;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvAnnouncementDes;

  @NonNull
  public final AppCompatTextView tvAnnouncementTitle;

  @NonNull
  public final AppCompatTextView tvGroupAction;

  @NonNull
  public final AppCompatTextView tvGroupCategory;

  @NonNull
  public final AppCompatTextView tvGroupDes;

  @NonNull
  public final AppCompatTextView tvGroupDesCopy;

  @NonNull
  public final AppCompatTextView tvGroupMember;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvMasterName;

  @NonNull
  public final AppCompatTextView tvShowMoreDes;

  @NonNull
  public final AppCompatTextView tvToolbarCircleName;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator vpIndicator;

  /**
   * Only stores its arguments. Callers must pass views already checked for null, which bind does
   * before it calls this.
   */
  private ActivityGroupDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatImageButton btnBackWhite, @NonNull ConstraintLayout clAnnouncement,
      @NonNull ConstraintLayout clGroupContainer, @NonNull ConstraintLayout clTitleContainer,
      @NonNull ConstraintLayout clToolbarBlack, @NonNull ConstraintLayout clToolbarWhite,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout flContainer,
      @NonNull ShapeableImageView ivGroup, @NonNull ShapeableImageView ivGroupToolbar,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivPublish,
      @NonNull LinearLayoutCompat llDesContainer, @NonNull View mask, @NonNull FrameLayout root,
      @NonNull Space space, @NonNull TagLinearLayoutView tbTag, @NonNull Toolbar tbToolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tvAnnouncementDes,
      @NonNull AppCompatTextView tvAnnouncementTitle, @NonNull AppCompatTextView tvGroupAction,
      @NonNull AppCompatTextView tvGroupCategory, @NonNull AppCompatTextView tvGroupDes,
      @NonNull AppCompatTextView tvGroupDesCopy, @NonNull AppCompatTextView tvGroupMember,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvMasterName,
      @NonNull AppCompatTextView tvShowMoreDes, @NonNull AppCompatTextView tvToolbarCircleName,
      @NonNull ViewPager viewPager, @NonNull MagicIndicator vpIndicator) {
    this.rootLayout = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnBackWhite = btnBackWhite;
    this.clAnnouncement = clAnnouncement;
    this.clGroupContainer = clGroupContainer;
    this.clTitleContainer = clTitleContainer;
    this.clToolbarBlack = clToolbarBlack;
    this.clToolbarWhite = clToolbarWhite;
    this.coordinator = coordinator;
    this.flContainer = flContainer;
    this.ivGroup = ivGroup;
    this.ivGroupToolbar = ivGroupToolbar;
    this.ivHeader = ivHeader;
    this.ivPublish = ivPublish;
    this.llDesContainer = llDesContainer;
    this.mask = mask;
    this.root = root;
    this.space = space;
    this.tbTag = tbTag;
    this.tbToolbar = tbToolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAnnouncementDes = tvAnnouncementDes;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvGroupAction = tvGroupAction;
    this.tvGroupCategory = tvGroupCategory;
    this.tvGroupDes = tvGroupDes;
    this.tvGroupDesCopy = tvGroupDesCopy;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
    this.tvMasterName = tvMasterName;
    this.tvShowMoreDes = tvShowMoreDes;
    this.tvToolbarCircleName = tvToolbarCircleName;
    this.viewPager = viewPager;
    this.vpIndicator = vpIndicator;
  }

  /**
   * Required by ViewBinding; returns the top of the tree that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Form with no parent: the root is inflated detached, and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because the parent is then
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityGroupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the parent only supplies
    // LayoutParams for the root. Inflating with attachToRoot true would return the parent instead,
    // and bind would then receive the wrong view. Attachment, if asked for, happens by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_group_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks one of the expected ids, and by then the root has
    // already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Reads views from rootView instead of inflating, so it works on any tree that contains this
   * layout. rootView must be a FrameLayout, and each id must name a view of the cast type;
   * otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static ActivityGroupDetailLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is written before every lookup so that, when a lookup fails, it still holds the id
      // being searched for. For example, if app_bar is found but btn_back is not, id equals
      // R.id.btn_back when the block is left.
      id = R.id.app_bar;
      // findViewById searches rootView and all of its descendants, so if two views share an id,
      // only one of them is bound.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = (AppCompatImageButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_white;
      AppCompatImageButton btnBackWhite = (AppCompatImageButton) rootView.findViewById(id);
      if (btnBackWhite == null) {
        break missingId;
      }

      id = R.id.cl_announcement;
      ConstraintLayout clAnnouncement = (ConstraintLayout) rootView.findViewById(id);
      if (clAnnouncement == null) {
        break missingId;
      }

      id = R.id.cl_group_container;
      ConstraintLayout clGroupContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clGroupContainer == null) {
        break missingId;
      }

      id = R.id.cl_title_container;
      ConstraintLayout clTitleContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_black;
      ConstraintLayout clToolbarBlack = (ConstraintLayout) rootView.findViewById(id);
      if (clToolbarBlack == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_white;
      ConstraintLayout clToolbarWhite = (ConstraintLayout) rootView.findViewById(id);
      if (clToolbarWhite == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ShapeableImageView ivGroup = (ShapeableImageView) rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_group_toolbar;
      ShapeableImageView ivGroupToolbar = (ShapeableImageView) rootView.findViewById(id);
      if (ivGroupToolbar == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = (AppCompatImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      AppCompatImageView ivPublish = (AppCompatImageView) rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_des_container;
      LinearLayoutCompat llDesContainer = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDesContainer == null) {
        break missingId;
      }

      id = R.id.mask;
      // No cast is needed, because the field is a plain View.
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      // Taken from the non-null argument rather than searched for by id, so this step has no null
      // check.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tb_tag;
      TagLinearLayoutView tbTag = (TagLinearLayoutView) rootView.findViewById(id);
      if (tbTag == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = (Toolbar) rootView.findViewById(id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_announcement_des;
      AppCompatTextView tvAnnouncementDes = (AppCompatTextView) rootView.findViewById(id);
      if (tvAnnouncementDes == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      AppCompatTextView tvAnnouncementTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_action;
      AppCompatTextView tvGroupAction = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupAction == null) {
        break missingId;
      }

      id = R.id.tv_group_category;
      AppCompatTextView tvGroupCategory = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupCategory == null) {
        break missingId;
      }

      id = R.id.tv_group_des;
      AppCompatTextView tvGroupDes = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupDes == null) {
        break missingId;
      }

      id = R.id.tv_group_des_copy;
      AppCompatTextView tvGroupDesCopy = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupDesCopy == null) {
        break missingId;
      }

      id = R.id.tv_group_member;
      AppCompatTextView tvGroupMember = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupMember == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      AppCompatTextView tvMasterName = (AppCompatTextView) rootView.findViewById(id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tv_show_more_des;
      AppCompatTextView tvShowMoreDes = (AppCompatTextView) rootView.findViewById(id);
      if (tvShowMoreDes == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_circle_name;
      AppCompatTextView tvToolbarCircleName = (AppCompatTextView) rootView.findViewById(id);
      if (tvToolbarCircleName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      MagicIndicator vpIndicator = (MagicIndicator) rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      // Only reached when every lookup found a view, so the constructor never receives null.
      // rootView is passed twice: once as the backing root and once as the root field.
      return new ActivityGroupDetailLayoutBinding((FrameLayout) rootView, appBar, btnBack,
          btnBackWhite, clAnnouncement, clGroupContainer, clTitleContainer, clToolbarBlack,
          clToolbarWhite, coordinator, flContainer, ivGroup, ivGroupToolbar, ivHeader, ivPublish,
          llDesContainer, mask, root, space, tbTag, tbToolbar, toolbarLayout, tvAnnouncementDes,
          tvAnnouncementTitle, tvGroupAction, tvGroupCategory, tvGroupDes, tvGroupDesCopy,
          tvGroupMember, tvGroupName, tvMasterName, tvShowMoreDes, tvToolbarCircleName, viewPager,
          vpIndicator);
    }
    // getResourceName returns the full name in package:type/entry form, so in the btn_back case
    // the message ends in id/btn_back. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that handle a missing view must
    // catch that type, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
