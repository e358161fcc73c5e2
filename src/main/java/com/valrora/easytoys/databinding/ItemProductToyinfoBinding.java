/*
 * Gives typed access to an image and two text views in the item_product_toyinfo layout, under a
 * FrameLayout root. inflate builds the tree and calls bind. bind checks the three IDs in order,
 * throws naming the first missing one, and otherwise returns an instance whose final fields are
 * all non-null.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemProductToyinfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView toyIcon;

  @NonNull
  public final AppCompatTextView toyName;

  @NonNull
  public final AppCompatTextView toySeries;

  private ItemProductToyinfoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView toyIcon, @NonNull AppCompatTextView toyName,
      @NonNull AppCompatTextView toySeries) {
    this.rootView = rootView;
    this.toyIcon = toyIcon;
    this.toyName = toyName;
    this.toySeries = toySeries;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductToyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductToyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_toyinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductToyinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_toy_icon;
      // Cast to ShapeableImageView. If the view under iv_toy_icon is of another type, bind throws
      // ClassCastException rather than the missing-view error.
      ShapeableImageView toyIcon = (ShapeableImageView) rootView.findViewById(id);
      if (toyIcon == null) {
        break missingId;
      }

      id = R.id.tv_toy_name;
      AppCompatTextView toyName = (AppCompatTextView) rootView.findViewById(id);
      if (toyName == null) {
        break missingId;
      }

      id = R.id.tv_toy_series;
      AppCompatTextView toySeries = (AppCompatTextView) rootView.findViewById(id);
      if (toySeries == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must also be a FrameLayout
      // for this cast to succeed.
      return new ItemProductToyinfoBinding((FrameLayout) rootView, toyIcon, toyName, toySeries);
    }
    // For example, with iv_toy_icon present and tv_toy_name absent, id is R.id.tv_toy_name here,
    // and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
