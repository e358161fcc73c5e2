/*
 * Inflates or wraps the item_discussion_content_image_three layout and holds direct references to
 * its three image views and its extra-count text view. inflate creates the view tree and passes it
 * to bind. bind looks up each child by id in a fixed order and fails on the first one it cannot
 * find. The returned object exposes those views as final fields for callers to fill.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemDiscussionContentImageThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContentOne;

  @NonNull
  public final AppCompatImageView ivContentThree;

  @NonNull
  public final AppCompatImageView ivContentTwo;

  @NonNull
  public final AppCompatTextView tvExtraCount;

  private ItemDiscussionContentImageThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContentOne, @NonNull AppCompatImageView ivContentThree,
      @NonNull AppCompatImageView ivContentTwo, @NonNull AppCompatTextView tvExtraCount) {
    this.rootView = rootView;
    this.ivContentOne = ivContentOne;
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
  public static ItemDiscussionContentImageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussionContentImageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discussion_content_image_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussionContentImageThreeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup breaks out of this block on null, so the constructor runs only when all four
    // views exist. If iv_content_one is present but iv_content_three is absent, the break leaves
    // id at iv_content_three and that name is reported, even if later ids are missing too.
    missingId: {
      id = R.id.iv_content_one;
      AppCompatImageView ivContentOne = rootView.findViewById(id);
      if (ivContentOne == null) {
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
      AppCompatTextView tvExtraCount = rootView.findViewById(id);
      if (tvExtraCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ItemDiscussionContentImageThreeBinding((ConstraintLayout) rootView, ivContentOne,
          ivContentThree, ivContentTwo, tvExtraCount);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
