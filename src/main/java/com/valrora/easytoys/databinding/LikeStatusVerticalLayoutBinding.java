/*
 * Binds the like_status_vertical_layout resource to typed fields for its Lottie like animation and
 * count text. inflate creates the view hierarchy and passes its root to bind. bind looks up each
 * required child by id and returns a binding holding the root and both children. The labeled block
 * lets any missing child jump straight to one shared error path, so construction happens only
 * after all lookups succeed.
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

public final class LikeStatusVerticalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView likeStatus;

  @NonNull
  public final AppCompatTextView likeCount;

  private LikeStatusVerticalLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LikeStatusVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned tree is not attached, and the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeStatusVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root rather than parent, which bind
    // requires. The addView call below attaches it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.like_status_vertical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeStatusVerticalLayoutBinding bind(@NonNull View rootView) {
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

      // Reached only when both lookups returned non-null. The cast requires the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new LikeStatusVerticalLayoutBinding((ConstraintLayout) rootView, ivLikeStatus,
          tvLikeCount);
    }
    // getResourceName turns the int id into its package:type/name form, e.g.
    // com.valrora.easytoys:id/tv_like_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
