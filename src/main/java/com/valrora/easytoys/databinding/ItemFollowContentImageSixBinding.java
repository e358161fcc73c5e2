/*
 * Gives typed access to a content layout with a FrameLayout, six image views and a text view under
 * a ConstraintLayout root. inflate builds the view from its layout resource and delegates to bind.
 * bind looks up all eight children by id before constructing the holder. A single missing child
 * aborts binding with an exception naming that view, so a returned holder always has every field
 * filled. Callers that already own an inflated view can call bind on it directly.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemFollowContentImageSixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final AppCompatImageView ivContentFive;

  @NonNull
  public final AppCompatImageView ivContentFour;

  @NonNull
  public final AppCompatImageView ivContentOne;

  @NonNull
  public final AppCompatImageView ivContentSix;

  @NonNull
  public final AppCompatImageView ivContentThree;

  @NonNull
  public final AppCompatImageView ivContentTwo;

  @NonNull
  public final AppCompatTextView tvExtraCount;

  private ItemFollowContentImageSixBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMask, @NonNull AppCompatImageView ivContentFive,
      @NonNull AppCompatImageView ivContentFour, @NonNull AppCompatImageView ivContentOne,
      @NonNull AppCompatImageView ivContentSix, @NonNull AppCompatImageView ivContentThree,
      @NonNull AppCompatImageView ivContentTwo, @NonNull AppCompatTextView tvExtraCount) {
    this.rootView = rootView;
    this.flMask = flMask;
    this.ivContentFive = ivContentFive;
    this.ivContentFour = ivContentFour;
    this.ivContentOne = ivContentOne;
    this.ivContentSix = ivContentSix;
    this.ivContentThree = ivContentThree;
    this.ivContentTwo = ivContentTwo;
    this.tvExtraCount = tvExtraCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowContentImageSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowContentImageSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the explicit addView below does, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_content_image_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowContentImageSixBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order fl_mask, five, four, one, six, three, two, tv_extra_count.
    // Each assigns id before searching, so after a break id is the first absent view. For example,
    // if iv_content_two and tv_extra_count are both missing, iv_content_two is reported because it
    // is checked first.
    missingId: {
      id = R.id.fl_mask;
      FrameLayout flMask = rootView.findViewById(id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.iv_content_five;
      AppCompatImageView ivContentFive = rootView.findViewById(id);
      if (ivContentFive == null) {
        break missingId;
      }

      id = R.id.iv_content_four;
      AppCompatImageView ivContentFour = rootView.findViewById(id);
      if (ivContentFour == null) {
        break missingId;
      }

      id = R.id.iv_content_one;
      AppCompatImageView ivContentOne = rootView.findViewById(id);
      if (ivContentOne == null) {
        break missingId;
      }

      id = R.id.iv_content_six;
      AppCompatImageView ivContentSix = rootView.findViewById(id);
      if (ivContentSix == null) {
        break missingId;
      }

      id = R.id.iv_content_three;
      AppCompatImageView ivContentThree = rootView.findViewById(id);
      if (ivContentThree == null) {
        break missingId;
      }

      id = R.id.iv_content_two;
      AppCompatImageView ivContentTwo = rootView.findViewById(id);
      if (ivContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_extra_count;
      // The generic findViewById result is assigned to AppCompatTextView, so a view with this id
      // but of another class throws ClassCastException here.
      AppCompatTextView tvExtraCount = rootView.findViewById(id);
      if (tvExtraCount == null) {
        break missingId;
      }

      // The constructor receives the root cast to ConstraintLayout, which requires the layout's
      // root to be of that type.
      return new ItemFollowContentImageSixBinding((ConstraintLayout) rootView, flMask, ivContentFive,
          ivContentFour, ivContentOne, ivContentSix, ivContentThree, ivContentTwo, tvExtraCount);
    }
    // The message uses the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
