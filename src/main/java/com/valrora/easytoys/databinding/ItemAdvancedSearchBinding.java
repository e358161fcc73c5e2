/*
 * Wraps one entry of the advanced search list: a ConstraintLayout root holding a delete icon and a
 * name text. The inflate overloads inflate the layout unattached, attach it to the parent only
 * when asked, and pass it to bind. bind finds the two children in order and throws, naming the
 * first missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemAdvancedSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageView with id iv_delete_item. This class exposes it but attaches no click handling.
   */
  @NonNull
  public final ImageView deleteItemIcon;

  @NonNull
  public final TextView nameText;

  private ItemAdvancedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteItemIcon, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.deleteItemIcon = deleteItemIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params. The addView below attaches the
    // view and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_advanced_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedSearchBinding bind(@NonNull View rootView) {
    int id;
    // iv_delete_item is searched before tv_name. If both are missing, only iv_delete_item is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.iv_delete_item;
      ImageView deleteItemIcon = (ImageView) rootView.findViewById(id);
      if (deleteItemIcon == null) {
        break missingId;
      }

      // id is reassigned first so that a missing tv_name is named correctly in the error.
      id = R.id.tv_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ItemAdvancedSearchBinding((ConstraintLayout) rootView, deleteItemIcon, nameText);
    }
    // The numeric id is converted to its resource name so that the NullPointerException message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
