/*
 * Binds the like_status_small_horizontal_layout resource to typed references for a like animation
 * and a count label. inflate produces the view tree without attaching it through the inflater,
 * optionally adds it to parent, then delegates to bind. bind finds both children with
 * findViewById, which searches the root and its descendants. It builds the binding only when every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first id not found.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrora.easytoys.R;

public final class LikeStatusSmallHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView likeStatus;

  @NonNull
  public final AppCompatTextView likeCount;

  private LikeStatusSmallHorizontalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivLikeStatus, @NonNull AppCompatTextView tvLikeCount) {
    this.rootView = rootView;
    this.likeStatus = ivLikeStatus;
    this.likeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeStatusSmallHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the result is a detached
    // tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeStatusSmallHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.like_status_small_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeStatusSmallHorizontalLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    missingId: {
      // Example: if tv_like_count is absent but iv_like_status is present, the first check passes,
      // id becomes R.id.tv_like_count, the second check breaks out, and the message names
      // tv_like_count.
      id = R.id.iv_like_status;
      LottieAnimationView ivLikeStatus = rootView.findViewById(id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      return new LikeStatusSmallHorizontalLayoutBinding((ConstraintLayout) rootView, ivLikeStatus,
          tvLikeCount);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
