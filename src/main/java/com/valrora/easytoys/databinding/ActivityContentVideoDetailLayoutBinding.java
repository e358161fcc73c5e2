/*
 * Gives typed, non-null references to the views of the video detail screen layout. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each required child by
 * ID, wraps the bottom container and the title bar in their own binding objects, and hands
 * everything to the private constructor. If any child is absent, bind throws instead of returning
 * a partly filled binding, so a constructed instance always has every field set.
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
import androidx.viewbinding.ViewBinding;

import cn.jzvd.PlayErrorView;
import cn.jzvd.custom_video.JzvdStdDetailItem;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valrora.easytoys.R;

/**
 * 视频页
 */
public final class ActivityContentVideoDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding built from the bottom container view, not the container view itself.
   */
  @NonNull
  public final ActivityContentVideoBottomLayoutBinding clBtmContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final PlayErrorView playErrorView;

  @NonNull
  public final EpoxyRecyclerView rvDetailList;

  @NonNull
  public final ActivityContentTitleBarBinding titleBar;

  @NonNull
  public final JzvdStdDetailItem video;

  @NonNull
  public final FrameLayout videoContainer;

  private ActivityContentVideoDetailLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ActivityContentVideoBottomLayoutBinding clBtmContainer,
      @NonNull ConstraintLayout content, @NonNull PlayErrorView playErrorView,
      @NonNull EpoxyRecyclerView rvDetailList, @NonNull ActivityContentTitleBarBinding titleBar,
      @NonNull JzvdStdDetailItem video, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.clBtmContainer = clBtmContainer;
    this.content = content;
    this.playErrorView = playErrorView;
    this.rvDetailList = rvDetailList;
    this.titleBar = titleBar;
    this.video = video;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root, and attaching happens below, so
    // passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_content_video_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentVideoDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the first view not found: with
    // rv_detail_list absent, the first three lookups pass and the error reports rv_detail_list.
    missingId: {
      id = R.id.cl_btm_container;
      View clBtmContainer = rootView.findViewById(id);
      if (clBtmContainer == null) {
        break missingId;
      }
      // The nested layout's views are resolved here, before the remaining lookups in this layout
      // run.
      ActivityContentVideoBottomLayoutBinding binding_clBtmContainer = ActivityContentVideoBottomLayoutBinding.bind(clBtmContainer);

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.playErrorView;
      PlayErrorView playErrorView = rootView.findViewById(id);
      if (playErrorView == null) {
        break missingId;
      }

      id = R.id.rv_detail_list;
      EpoxyRecyclerView rvDetailList = rootView.findViewById(id);
      if (rvDetailList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ActivityContentTitleBarBinding binding_titleBar = ActivityContentTitleBarBinding.bind(titleBar);

      id = R.id.video;
      JzvdStdDetailItem video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityContentVideoDetailLayoutBinding((LinearLayoutCompat) rootView,
          binding_clBtmContainer, content, playErrorView, rvDetailList, binding_titleBar, video,
          videoContainer);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
