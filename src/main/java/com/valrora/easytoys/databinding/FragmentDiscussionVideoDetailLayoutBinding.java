/*
 * Turns the discussion video detail layout fragment_discussion_video_detail_layout into typed
 * fields. bind, reached directly or through inflate, checks eight ids in sequence, builds the
 * discussion bottom binding from the container it finds, and gives the views and root to the
 * private constructor. It has the same view set as the content video detail binding apart from the
 * bottom binding type. Any null lookup ends in a NullPointerException naming that id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.custom_video.JzvdStdDetailItem;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valrora.easytoys.R;

public final class FragmentDiscussionVideoDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Built by the discussion bottom layout's bind from id cl_btm_container.
   */
  @NonNull
  public final ActivityDiscussionBottomLayoutBinding bottomBinding;

  /**
   * From id cl_container; contentLayout is id content, videoPlayer is video and danmuLayout is
   * video_danmu.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EpoxyRecyclerView listView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final JzvdStdDetailItem videoPlayer;

  @NonNull
  public final FrameLayout danmuLayout;

  private FragmentDiscussionVideoDetailLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar,
      @NonNull ActivityDiscussionBottomLayoutBinding clBtmContainer,
      @NonNull CoordinatorLayout clContainer, @NonNull ConstraintLayout content,
      @NonNull EpoxyRecyclerView rvDetailList, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull JzvdStdDetailItem video, @NonNull FrameLayout videoDanmu) {
    this.root = rootView;
    this.appBar = appBar;
    this.bottomBinding = clBtmContainer;
    this.coordinatorContainer = clContainer;
    this.contentLayout = content;
    this.listView = rvDetailList;
    this.toolbarLayout = toolbarLayout;
    this.videoPlayer = video;
    this.danmuLayout = videoDanmu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscussionVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussionVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach false lets parent shape the layout params without adding the view; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_discussion_video_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussionVideoDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step writes id before searching, so the label break leaves id on the first gap; if
    // app_bar is missing, no other lookup runs and app_bar is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      View clBtmContainer;
      id = R.id.cl_btm_container;
      clBtmContainer = rootView.findViewById(id);
      if (clBtmContainer == null) {
        break missingId;
      }
      // This nested binding is made before the other six lookups, so it exists even if a later
      // check breaks out; it is then discarded.
      ActivityDiscussionBottomLayoutBinding bindClBtmContainer = ActivityDiscussionBottomLayoutBinding.bind(clBtmContainer);

      id = R.id.cl_container;
      CoordinatorLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rv_detail_list;
      EpoxyRecyclerView rvDetailList = rootView.findViewById(id);
      if (rvDetailList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.video;
      JzvdStdDetailItem video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_danmu;
      // The inferred FrameLayout type means a video_danmu view of another class throws
      // ClassCastException here rather than a NullPointerException.
      FrameLayout videoDanmu = rootView.findViewById(id);
      if (videoDanmu == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root must be a
      // LinearLayoutCompat for the cast.
      return new FragmentDiscussionVideoDetailLayoutBinding((LinearLayoutCompat) rootView, appBar,
          bindClBtmContainer, clContainer, content, rvDetailList, toolbarLayout, video,
          videoDanmu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
