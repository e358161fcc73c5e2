/*
 * Binds the item_category_right_foot layout: two text views, tvAddManually and tvTitle, under a
 * ConstraintLayout root. The call chain is inflate, then inflateWithParent, then bind. Only bind
 * decides success, by looking up each child id in turn.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemCategoryRightFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddManually;

  @NonNull
  public final TextView tvTitle;

  private ItemCategoryRightFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddManually, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAddManually = tvAddManually;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRightFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryRightFootBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here regardless of the argument, so the inflater returns the
    // layout's own root, not parent. That root is what bind receives.
    View root = inflater.inflate(R.layout.item_category_right_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRightFootBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for any failed lookup. The break skips the constructor
    // call, and id still holds the failing resource id for the message below.
    missingId: {
      id = R.id.tv_add_manually;
      TextView tvAddManually = rootView.findViewById(id);
      if (tvAddManually == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, so all constructor arguments are non-null, as the
      // field annotations require.
      return new ItemCategoryRightFootBinding((ConstraintLayout) rootView, tvAddManually, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
