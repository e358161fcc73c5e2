/*
 * Gives typed access to three image views in a content layout with a ConstraintLayout root. The
 * inflate overloads create the view and pass it to bind. bind finds each child by id and returns a
 * holder whose final fields point into that one tree, or throws naming the first absent child.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemFollowContentImageThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContentOne;

  @NonNull
  public final AppCompatImageView ivContentThree;

  @NonNull
  public final AppCompatImageView ivContentTwo;

  private ItemFollowContentImageThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContentOne, @NonNull AppCompatImageView ivContentThree,
      @NonNull AppCompatImageView ivContentTwo) {
    this.rootView = rootView;
    this.ivContentOne = ivContentOne;
    this.ivContentThree = ivContentThree;
    this.ivContentTwo = ivContentTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowContentImageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowContentImageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation time; adding to it is done by the
    // explicit addView when requested.
    View root = inflater.inflate(R.layout.item_follow_content_image_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowContentImageThreeBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order one, three, two. Since id is overwritten before each
    // lookup, a break leaves it equal to the view that was missing, and later views are not
    // searched.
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

      // Reaching this line means all three lookups returned non-null views; the root must also be
      // a ConstraintLayout or the cast throws.
      return new ItemFollowContentImageThreeBinding((ConstraintLayout) rootView, ivContentOne,
          ivContentThree, ivContentTwo);
    }
    // getResourceName converts the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
