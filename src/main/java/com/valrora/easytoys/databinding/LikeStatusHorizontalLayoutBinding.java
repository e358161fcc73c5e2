/*
 * Binds the like_status_horizontal_layout resource to typed fields for its like animation and
 * count text. Either inflate overload creates the tree and funnels into bind. bind resolves each
 * child by id in a fixed order, wraps the results in an immutable instance, and throws on the
 * first id it cannot find. The fields are final and set only in the private constructor, so a
 * binding always refers to the one tree it was built from.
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

public final class LikeStatusHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView likeStatus;

  @NonNull
  public final AppCompatTextView likeCount;

  private LikeStatusHorizontalLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LikeStatusHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from no container, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeStatusHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.like_status_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeStatusHorizontalLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing, the error names
      // iv_like_status, since the block exits on the first null.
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

      // The unchecked cast assumes the layout's top element is a ConstraintLayout; any other root
      // type fails with ClassCastException here.
      return new LikeStatusHorizontalLayoutBinding((ConstraintLayout) rootView, ivLikeStatus,
          tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
