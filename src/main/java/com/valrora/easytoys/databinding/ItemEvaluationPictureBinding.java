/*
 * Binds the item_evaluation_picture layout, whose ConstraintLayout root holds a single AvatarView,
 * to one final field. inflate creates the tree, and bind resolves that one child and throws when
 * it is absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;

public final class ItemEvaluationPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemEvaluationPicture;

  private ItemEvaluationPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemEvaluationPicture) {
    this.rootView = rootView;
    this.itemEvaluationPicture = itemEvaluationPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluation_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationPictureBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit path, so the only ID that can be
    // reported is item_evaluation_picture.
    missingId: {
      id = R.id.item_evaluation_picture;
      AvatarView itemEvaluationPicture = rootView.findViewById(id);
      if (itemEvaluationPicture == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemEvaluationPictureBinding((ConstraintLayout) rootView, itemEvaluationPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
