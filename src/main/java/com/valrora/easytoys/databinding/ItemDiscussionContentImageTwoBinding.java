/*
 * Gives typed access to the item_discussion_content_image_two layout: its two image views and a
 * Space. Either inflate overload builds the view tree, then bind resolves the three children by
 * id. bind packs them with the ConstraintLayout root into a holder whose fields are final.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemDiscussionContentImageTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContentOne;

  @NonNull
  public final AppCompatImageView ivContentTwo;

  /**
   * Space draws nothing, but it is bound like the image views, so its absence from the layout
   * fails bind the same way.
   */
  @NonNull
  public final Space spHolder;

  private ItemDiscussionContentImageTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContentOne, @NonNull AppCompatImageView ivContentTwo,
      @NonNull Space spHolder) {
    this.rootView = rootView;
    this.ivContentOne = ivContentOne;
    this.ivContentTwo = ivContentTwo;
    this.spHolder = spHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussionContentImageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussionContentImageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done here with addView so that
    // inflate returns the item root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_discussion_content_image_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussionContentImageTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order one, two, sp_holder. The first null stops the chain, and only a
    // full set of three reaches the constructor.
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

      id = R.id.sp_holder;
      Space spHolder = rootView.findViewById(id);
      if (spHolder == null) {
        break missingId;
      }

      return new ItemDiscussionContentImageTwoBinding((ConstraintLayout) rootView, ivContentOne,
          ivContentTwo, spHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
