/*
 * Gives typed access to the four image views of a content layout with a ConstraintLayout root. The
 * inflate overloads create the layout from its resource and route the root through bind. bind
 * resolves each child by id and either builds the holder or throws naming the absent view. The
 * holder's fields are final and assigned once, so it always refers to the tree it was bound to.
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

public final class ItemFollowContentImageFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContentFour;

  @NonNull
  public final AppCompatImageView ivContentOne;

  @NonNull
  public final AppCompatImageView ivContentThree;

  @NonNull
  public final AppCompatImageView ivContentTwo;

  private ItemFollowContentImageFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContentFour, @NonNull AppCompatImageView ivContentOne,
      @NonNull AppCompatImageView ivContentThree, @NonNull AppCompatImageView ivContentTwo) {
    this.rootView = rootView;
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
  public static ItemFollowContentImageFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowContentImageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps parent-based layout params while leaving
    // attachment to the check below; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_follow_content_image_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowContentImageFourBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order four, one, three, two, and id is reassigned before each one. A
    // break therefore leaves id at the first view found missing, and only that view is reported.
    missingId: {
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

      // The root must itself be a ConstraintLayout for this cast to hold, otherwise
      // ClassCastException is thrown.
      return new ItemFollowContentImageFourBinding((ConstraintLayout) rootView, ivContentFour,
          ivContentOne, ivContentThree, ivContentTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved resource name is appended to a fixed prefix to form the NullPointerException
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
