/*
 * Binds the delete-discussion item: a ConstraintLayout root, exposed both as root and as
 * discussContent, with a delete ImageView found under iv_delete. bind casts the root, finds the
 * image within that root's own subtree, and wraps both. The result is the same structure as the
 * delete-content item, built from item_delete_discuss instead.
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

public final class ItemDeleteDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the root itself, since bind passes the cast root for both root and this field.
   */
  @NonNull
  public final ConstraintLayout discussContent;

  @NonNull
  public final ImageView delete;

  private ItemDeleteDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteDiscuss, @NonNull ImageView ivDelete) {
    this.root = rootView;
    this.discussContent = clDeleteDiscuss;
    this.delete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDeleteDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView attaches the root and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delete_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteDiscussBinding bind(@NonNull View rootView) {
    // The cast precedes the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-view check.
    ConstraintLayout clDeleteDiscuss = (ConstraintLayout) rootView;

    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The only required child, so a failure always names iv_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The same root reference fills both the root and discussContent slots.
      return new ItemDeleteDiscussBinding((ConstraintLayout) rootView, clDeleteDiscuss, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
