/*
 * Binds the tag detail layout, whose root is a FrameLayout, to typed fields for the app bar and
 * collapsing toolbar, two sets of back and share buttons, header images, topic text and count
 * views, two follow-status views, and a pager with its indicator. Both inflate overloads funnel
 * into bind, which looks every view up by id in a fixed order and stops at the first one that is
 * absent. Only a fully resolved set reaches the private constructor, so every public field is
 * non-null once an instance exists.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.FollowTopicStatusViewTwo;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTagDetailContentListLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class, so the layout's root element
   * has to match it.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final AppBarLayout appBar;

  @NonNull public final AppCompatImageButton btnBack;

  @NonNull public final AppCompatImageButton btnBackWhite;

  @NonNull public final AppCompatImageButton btnShare;

  @NonNull public final AppCompatImageButton btnShareWhite;

  @NonNull public final ConstraintLayout clToolbarBlack;

  @NonNull public final ConstraintLayout clToolbarWhite;

  @NonNull public final CoordinatorLayout coordinator;

  @NonNull public final FrameLayout flContainer;

  @NonNull public final FrameLayout flContainerTwo;

  /** 主题描述之类的容器 */
  @NonNull public final FrameLayout flTopicDesContainer;

  @NonNull public final AppCompatImageView ivHeader;

  @NonNull public final AppCompatImageView ivPublish;

  /**
   * Bound as a plain View, so the lookup accepts whatever widget class the layout uses for this
   * id.
   */
  @NonNull public final View mask;

  /**
   * This is the appcompat Toolbar class, not android.widget.Toolbar, so a view of the platform
   * class under this id would fail the typed lookup in bind.
   */
  @NonNull public final Toolbar tbToolbar;

  /**
   * Same widget class as topicFollowStatus but found under a different id, so the two fields refer
   * to different views and each must be updated on its own.
   */
  @NonNull public final FollowTopicStatusViewTwo tbTopicFollowStatue;

  @NonNull public final CollapsingToolbarLayout toolbarLayout;

  @NonNull public final FollowTopicStatusViewTwo topicFollowStatus;

  @NonNull public final AppCompatTextView tvShowMoreDes;

  @NonNull public final AppCompatTextView tvToolbarTopicName;

  @NonNull public final AppCompatTextView tvTopicDes;

  /**
   * A separate view from tvTopicDes under its own id; text set on one does not appear on the
   * other.
   */
  @NonNull public final AppCompatTextView tvTopicDesCopy;

  @NonNull public final AppCompatTextView tvTopicTitle;

  @NonNull public final AppCompatTextView tvTotalContentCount;

  @NonNull public final AppCompatTextView tvTotalExposureCount;

  @NonNull public final ViewPager viewPager;

  @NonNull public final MagicIndicator vpIndicator;

  /**
   * Only bind calls this, after every argument has been checked for null. Argument order must
   * match the parameter order exactly, because several adjacent parameters share a type and a swap
   * would still compile.
   */
  private ActivityTagDetailContentListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatImageButton btnBackWhite, @NonNull AppCompatImageButton btnShare,
      @NonNull AppCompatImageButton btnShareWhite, @NonNull ConstraintLayout clToolbarBlack,
      @NonNull ConstraintLayout clToolbarWhite, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContainerTwo,
      @NonNull FrameLayout flTopicDesContainer, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivPublish, @NonNull View mask, @NonNull Toolbar tbToolbar,
      @NonNull FollowTopicStatusViewTwo tbTopicFollowStatue,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull FollowTopicStatusViewTwo topicFollowStatus, @NonNull AppCompatTextView tvShowMoreDes,
      @NonNull AppCompatTextView tvToolbarTopicName, @NonNull AppCompatTextView tvTopicDes,
      @NonNull AppCompatTextView tvTopicDesCopy, @NonNull AppCompatTextView tvTopicTitle,
      @NonNull AppCompatTextView tvTotalContentCount,
      @NonNull AppCompatTextView tvTotalExposureCount, @NonNull ViewPager viewPager,
      @NonNull MagicIndicator vpIndicator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnBackWhite = btnBackWhite;
    this.btnShare = btnShare;
    this.btnShareWhite = btnShareWhite;
    this.clToolbarBlack = clToolbarBlack;
    this.clToolbarWhite = clToolbarWhite;
    this.coordinator = coordinator;
    this.flContainer = flContainer;
    this.flContainerTwo = flContainerTwo;
    this.flTopicDesContainer = flTopicDesContainer;
    this.ivHeader = ivHeader;
    this.ivPublish = ivPublish;
    this.mask = mask;
    this.tbToolbar = tbToolbar;
    this.tbTopicFollowStatue = tbTopicFollowStatue;
    this.toolbarLayout = toolbarLayout;
    this.topicFollowStatus = topicFollowStatus;
    this.tvShowMoreDes = tvShowMoreDes;
    this.tvToolbarTopicName = tvToolbarTopicName;
    this.tvTopicDes = tvTopicDes;
    this.tvTopicDesCopy = tvTopicDesCopy;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTotalContentCount = tvTotalContentCount;
    this.tvTotalExposureCount = tvTotalExposureCount;
    this.viewPager = viewPager;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance that was passed to bind, with the declared type narrowed from
    // View to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTagDetailContentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, and the result is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagDetailContentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the parent is still passed so the
    // root gets layout params from it. The manual addView below does the attaching and throws if
    // the parent is null.
    View root = inflater.inflate(R.layout.activity_tag_detail_content_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagDetailContentListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // First lookup: if app_bar is missing, nothing after it is checked and the error names
      // app_bar even if later views are also absent.
      id = R.id.app_bar;
      // findViewById is generic, so the cast to AppBarLayout happens at this assignment. A view of
      // another class under app_bar throws ClassCastException here instead of reaching the
      // missing-id path.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_white;
      AppCompatImageButton btnBackWhite = rootView.findViewById(id);
      if (btnBackWhite == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_white;
      AppCompatImageButton btnShareWhite = rootView.findViewById(id);
      if (btnShareWhite == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_black;
      ConstraintLayout clToolbarBlack = rootView.findViewById(id);
      if (clToolbarBlack == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_white;
      ConstraintLayout clToolbarWhite = rootView.findViewById(id);
      if (clToolbarWhite == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_two;
      FrameLayout flContainerTwo = rootView.findViewById(id);
      if (flContainerTwo == null) {
        break missingId;
      }

      id = R.id.fl_topic_des_container;
      FrameLayout flTopicDesContainer = rootView.findViewById(id);
      if (flTopicDesContainer == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      AppCompatImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = rootView.findViewById(id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tb_topic_follow_statue;
      FollowTopicStatusViewTwo tbTopicFollowStatue = rootView.findViewById(id);
      if (tbTopicFollowStatue == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topic_follow_status;
      FollowTopicStatusViewTwo topicFollowStatus = rootView.findViewById(id);
      if (topicFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_show_more_des;
      AppCompatTextView tvShowMoreDes = rootView.findViewById(id);
      if (tvShowMoreDes == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_topic_name;
      AppCompatTextView tvToolbarTopicName = rootView.findViewById(id);
      if (tvToolbarTopicName == null) {
        break missingId;
      }

      // Example: if the layout has every view up to tv_toolbar_topic_name but lacks tv_topic_des,
      // id is left at R.id.tv_topic_des when the break runs. The exception then names
      // tv_topic_des, and the views after it go unchecked.
      id = R.id.tv_topic_des;
      AppCompatTextView tvTopicDes = rootView.findViewById(id);
      if (tvTopicDes == null) {
        break missingId;
      }

      id = R.id.tv_topic_des_copy;
      AppCompatTextView tvTopicDesCopy = rootView.findViewById(id);
      if (tvTopicDesCopy == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      AppCompatTextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_content_count;
      AppCompatTextView tvTotalContentCount = rootView.findViewById(id);
      if (tvTotalContentCount == null) {
        break missingId;
      }

      id = R.id.tv_total_exposure_count;
      AppCompatTextView tvTotalExposureCount = rootView.findViewById(id);
      if (tvTotalExposureCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id in the sequence resolved to a view
      // of the expected class.
      id = R.id.vp_indicator;
      MagicIndicator vpIndicator = rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, and the arguments follow the
      // constructor's parameter order one for one.
      return new ActivityTagDetailContentListLayoutBinding((FrameLayout) rootView, appBar, btnBack,
          btnBackWhite, btnShare, btnShareWhite, clToolbarBlack, clToolbarWhite, coordinator,
          flContainer, flContainerTwo, flTopicDesContainer, ivHeader, ivPublish, mask, tbToolbar,
          tbTopicFollowStatue, toolbarLayout, topicFollowStatus, tvShowMoreDes, tvToolbarTopicName,
          tvTopicDes, tvTopicDesCopy, tvTopicTitle, tvTotalContentCount, tvTotalExposureCount,
          viewPager, vpIndicator);
    }
    // getResourceName gives the full form, for example "com.valrora.easytoys:id/vp_indicator". It is
    // reported as a NullPointerException, matching the other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
