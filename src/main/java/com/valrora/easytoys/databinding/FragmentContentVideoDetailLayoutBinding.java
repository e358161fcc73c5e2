/*
 * Turns the video detail layout fragment_content_video_detail_layout into typed fields. inflate
 * builds the tree and passes its root to bind. bind finds eight required views by id in a fixed
 * order, wraps the bottom container in its own binding, and hands everything to the private
 * constructor. Any lookup that comes back null stops bind with a NullPointerException naming that
 * resource, so a returned instance has every field set.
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

public final class FragmentContentVideoDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Made from the view with id cl_btm_container by the video bottom layout's bind.
   */
  @NonNull
  public final ActivityContentVideoBottomLayoutBinding bottomBinding;

  /**
   * Found under id cl_container; contentLayout comes from id content, videoPlayer from video and
   * danmuLayout from video_danmu.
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

  private FragmentContentVideoDetailLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull ActivityContentVideoBottomLayoutBinding clBtmContainer,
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
  public static FragmentContentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflation only borrows parent's layout params; the add happens
    // below, and it needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content_video_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentVideoDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run app_bar, cl_btm_container, cl_container, content, rv_detail_list,
    // toolbar_layout, video, video_danmu, and id always holds the one being checked; if only
    // toolbar_layout and video are missing, the break after toolbar_layout reports that id alone.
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
      // The nested binding is created before the remaining six lookups run, so it is built even
      // when a later view turns out to be missing.
      ActivityContentVideoBottomLayoutBinding bindClBtmContainer = ActivityContentVideoBottomLayoutBinding.bind(clBtmContainer);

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
      // findViewById is generic here, so a view with this id that is not a JzvdStdDetailItem fails
      // with ClassCastException rather than reaching the null check.
      JzvdStdDetailItem video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_danmu;
      FrameLayout videoDanmu = rootView.findViewById(id);
      if (videoDanmu == null) {
        break missingId;
      }

      // Arguments are positional and match the constructor's order; the root must be a
      // LinearLayoutCompat or the cast throws.
      return new FragmentContentVideoDetailLayoutBinding((LinearLayoutCompat) rootView, appBar,
          bindClBtmContainer, clContainer, content, rvDetailList, toolbarLayout, video, videoDanmu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
