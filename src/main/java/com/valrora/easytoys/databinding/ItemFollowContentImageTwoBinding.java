/*
 * Gives typed access to the two image views of a content layout with a ConstraintLayout root.
 * inflate builds the view and hands it to bind, which looks up both children by id before
 * constructing the holder. If either child is absent, bind throws instead of returning a partly
 * filled holder.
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

public final class ItemFollowContentImageTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContentOne;

  @NonNull
  public final AppCompatImageView ivContentTwo;

  private ItemFollowContentImageTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContentOne, @NonNull AppCompatImageView ivContentTwo) {
    this.rootView = rootView;
    this.ivContentOne = ivContentOne;
    this.ivContentTwo = ivContentTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowContentImageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowContentImageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow_content_image_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowContentImageTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go one then two, with id updated first each time. If iv_content_one is absent,
    // iv_content_two is never searched and one is reported.
    missingId: {
      id = R.id.iv_content_one;
      AppCompatImageView ivContentOne = rootView.findViewById(id);
      if (ivContentOne == null) {
        break missingId;
      }

      id = R.id.iv_content_two;
      AppCompatImageView ivContentTwo = rootView.findViewById(id);
      if (ivContentTwo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException.
      return new ItemFollowContentImageTwoBinding((ConstraintLayout) rootView, ivContentOne,
          ivContentTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
