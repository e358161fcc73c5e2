/*
 * Binds the delete-content item: a ConstraintLayout root, exposed both as root and as
 * deleteContent, with a single delete ImageView found under iv_delete. inflate loads
 * item_delete_content and calls bind, which casts the root, finds the image and wraps both.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemDeleteContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The same object as root, since bind passes the cast root for this field.
   */
  @NonNull
  public final ConstraintLayout deleteContent;

  @NonNull
  public final ImageView delete;

  private ItemDeleteContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteContent, @NonNull ImageView ivDelete) {
    this.root = rootView;
    this.deleteContent = clDeleteContent;
    this.delete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDeleteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent supplies layout params, and addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_delete_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteContentBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root of another type fails with ClassCastException before
    // iv_delete is searched for.
    ConstraintLayout clDeleteContent = (ConstraintLayout) rootView;

    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With only one required child, any missing-view message names iv_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // rootView and clDeleteContent are the same reference passed twice.
      return new ItemDeleteContentBinding((ConstraintLayout) rootView, clDeleteContent, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
