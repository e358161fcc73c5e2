/*
 * Gives typed access to the five image views of a content layout whose root is a ConstraintLayout.
 * Either inflate overload creates the layout and hands the root to bind, which looks up each child
 * by id and builds the holder. Callers may also call bind directly on a view they already have.
 * Every field is set once in the private constructor, so one holder stays tied to one view tree.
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

public final class ItemFollowContentImageFiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContentFive;

  @NonNull
  public final AppCompatImageView ivContentFour;

  @NonNull
  public final AppCompatImageView ivContentOne;

  @NonNull
  public final AppCompatImageView ivContentThree;

  @NonNull
  public final AppCompatImageView ivContentTwo;

  private ItemFollowContentImageFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContentFive, @NonNull AppCompatImageView ivContentFour,
      @NonNull AppCompatImageView ivContentOne, @NonNull AppCompatImageView ivContentThree,
      @NonNull AppCompatImageView ivContentTwo) {
    this.rootView = rootView;
    this.ivContentFive = ivContentFive;
    this.ivContentFour = ivContentFour;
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
  public static ItemFollowContentImageFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowContentImageFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_content_image_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowContentImageFiveBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip past the constructor call to the throw below.
    // Because id always holds the last id tried, the message names the first missing view in the
    // order five, four, one, three, two. For example, if both four and two are absent, four is
    // reported.
    missingId: {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all five lookups succeed.
      return new ItemFollowContentImageFiveBinding((ConstraintLayout) rootView, ivContentFive,
          ivContentFour, ivContentOne, ivContentThree, ivContentTwo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
