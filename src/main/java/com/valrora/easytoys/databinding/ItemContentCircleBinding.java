/*
 * Binds the two child views of the item_content_circle layout, a circle name text and a circle
 * icon under a ConstraintLayout root, to final fields. Both inflate overloads pass the new
 * hierarchy to bind, which returns a populated instance or throws a NullPointerException naming
 * the first missing ID.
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

public final class ItemContentCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView circleNameText;

  @NonNull
  public final AppCompatImageView circleIcon;

  /**
   * Reached only from bind, after both views were found.
   */
  private ItemContentCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView circleName, @NonNull AppCompatImageView ivCircle) {
    this.rootView = rootView;
    this.circleNameText = circleName;
    this.circleIcon = ivCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params without attaching it. The
    // explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentCircleBinding bind(@NonNull View rootView) {
    int id;
    // The name text is checked first, so a layout missing both views reports circle_name.
    missingId: {
      id = R.id.circle_name;
      AppCompatTextView circleName = rootView.findViewById(id);
      if (circleName == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      AppCompatImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemContentCircleBinding((ConstraintLayout) rootView, circleName, ivCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
