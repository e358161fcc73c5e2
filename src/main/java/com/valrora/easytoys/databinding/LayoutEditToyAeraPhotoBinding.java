/*
 * Binds layout_edit_toy_aera_photo, whose root must be a LinearLayout holding a RecyclerView with
 * id rv_select_photo. Unlike the bindings that require a parent, this one can be inflated
 * detached, with an optional parent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class LayoutEditToyAeraPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  private LayoutEditToyAeraPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectPhoto) {
    this.rootView = rootView;
    this.rvSelectPhoto = rvSelectPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditToyAeraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditToyAeraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout parameters. Attaching is
    // done separately below, and the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.layout_edit_toy_aera_photo, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditToyAeraPhotoBinding bind(@NonNull View rootView) {
    RecyclerView rvSelectPhoto = rootView.findViewById(R.id.rv_select_photo);
    if (rvSelectPhoto == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rv_select_photo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the view passed to bind() is not a LinearLayout.
    return new LayoutEditToyAeraPhotoBinding((LinearLayout) rootView, rvSelectPhoto);
  }
}
