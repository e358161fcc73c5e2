/*
 * Inflates or wraps the item_toy_verify_photo layout and keeps typed references to its
 * ConstraintLayout root, an AppCompatImageView and an AppCompatTextView. The inflate overloads end
 * in bind, which returns an instance only after both children are found.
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

public final class ItemToyVerifyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivToyPhoto;

  @NonNull
  public final AppCompatTextView tvDiy;

  private ItemToyVerifyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivToyPhoto, @NonNull AppCompatTextView tvDiy) {
    this.rootView = rootView;
    this.ivToyPhoto = ivToyPhoto;
    this.tvDiy = tvDiy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToyVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToyVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the parent supplies only layout parameters. The manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_toy_verify_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToyVerifyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first and the text second. Because id is updated before each search,
    // a missing tv_diy leaves id pointing at tv_diy when control breaks out to the throw.
    missingId: {
      id = R.id.iv_toy_photo;
      AppCompatImageView ivToyPhoto = (AppCompatImageView) rootView.findViewById(id);
      if (ivToyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      // The cast is to AppCompatTextView, so a plain TextView with this id would throw
      // ClassCastException, not the missing-view exception.
      AppCompatTextView tvDiy = (AppCompatTextView) rootView.findViewById(id);
      if (tvDiy == null) {
        break missingId;
      }

      return new ItemToyVerifyPhotoBinding((ConstraintLayout) rootView, ivToyPhoto, tvDiy);
    }
    // Reached only when a lookup returned null. The resource name makes the message identify which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
