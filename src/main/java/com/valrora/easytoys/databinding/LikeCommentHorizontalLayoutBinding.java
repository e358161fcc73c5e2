/*
 * Binds the like_comment_horizontal_layout resource to typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up the two required children by id and hands
 * them to the private constructor. Callers either use inflate or, for a tree inflated elsewhere,
 * call bind directly. Both paths end in bind, so a layout lacking either child fails there with a
 * NullPointerException naming the missing id.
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

public final class LikeCommentHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the LottieAnimationView found under id iv_like_status; the field name differs from the
   * id.
   */
  @NonNull
  public final LottieAnimationView likeStatus;

  /**
   * Holds the text view found under id tv_like_count.
   */
  @NonNull
  public final AppCompatTextView likeCount;

  private LikeCommentHorizontalLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LikeCommentHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeCommentHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for root, and false keeps the returned
    // view the root itself rather than parent. Attaching happens separately below, so parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.like_comment_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeCommentHorizontalLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new LikeCommentHorizontalLayoutBinding((ConstraintLayout) rootView, ivLikeStatus,
          tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
