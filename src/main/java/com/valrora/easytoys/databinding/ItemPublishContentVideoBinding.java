/*
 * Gives typed access to the two image views of the item_publish_content_video layout, under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind looks up both IDs in order
 * and throws, naming the first one missing, or returns an instance holding both views.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemPublishContentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView videoClear;

  private ItemPublishContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView video, @NonNull ImageView videoClear) {
    this.rootView = rootView;
    this.video = video;
    this.videoClear = videoClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. Adding to it happens only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_publish_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishContentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_publish_content_video;
      ImageView video = (ImageView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.item_publish_content_video_clear;
      ImageView videoClear = (ImageView) rootView.findViewById(id);
      if (videoClear == null) {
        break missingId;
      }

      // Reached only when both views were found. The root cast requires a ConstraintLayout.
      return new ItemPublishContentVideoBinding((ConstraintLayout) rootView, video, videoClear);
    }
    // If the video view exists but item_publish_content_video_clear does not, id is left at the
    // clear button's ID, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
