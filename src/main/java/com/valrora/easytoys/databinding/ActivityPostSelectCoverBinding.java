/*
 * Gives typed access to five views of the activity_post_select_cover layout, including an
 * AvatarView and a ToolBar from a shared widget package. inflate builds the tree and hands its
 * root to bind, which looks up each id under that root and constructs the binding only when all
 * are found; getRoot returns that root. A missing id stops bind with an exception that names it.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public final class ActivityPostSelectCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomWrapper;

  @NonNull
  public final ImageView ivCoverSelected;

  @NonNull
  public final AvatarView ivSelectedCover;

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final ToolBar titleBar;

  private ActivityPostSelectCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomWrapper, @NonNull ImageView ivCoverSelected,
      @NonNull AvatarView ivSelectedCover, @NonNull RecyclerView rvCover,
      @NonNull ToolBar titleBar) {
    this.rootView = rootView;
    this.clBottomWrapper = clBottomWrapper;
    this.ivCoverSelected = ivCoverSelected;
    this.ivSelectedCover = ivSelectedCover;
    this.rvCover = rvCover;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSelectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout itself
    // rather than parent, which bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_post_select_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSelectCoverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id. If only the ToolBar is absent, for example, the message below names title_bar.
    missingId: {
      id = R.id.cl_bottom_wrapper;
      ConstraintLayout clBottomWrapper = rootView.findViewById(id);
      if (clBottomWrapper == null) {
        break missingId;
      }

      id = R.id.iv_cover_selected;
      ImageView ivCoverSelected = rootView.findViewById(id);
      if (ivCoverSelected == null) {
        break missingId;
      }

      id = R.id.iv_selected_cover;
      AvatarView ivSelectedCover = rootView.findViewById(id);
      if (ivSelectedCover == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RecyclerView rvCover = rootView.findViewById(id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ToolBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Because of this cast, bind accepts only a ConstraintLayout root, even though its parameter
      // type is View.
      return new ActivityPostSelectCoverBinding((ConstraintLayout) rootView, clBottomWrapper,
          ivCoverSelected, ivSelectedCover, rvCover, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
