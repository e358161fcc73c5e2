/*
 * Wraps the cool_head_view_layout tree: a ConstraintLayout root holding a ProgressBar and an
 * AppCompatImageView. Both inflate overloads end in bind. bind finds progress first and then
 * progress_image, and builds the instance only when both exist; otherwise it throws with the name
 * of the first missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class CoolHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView progressImage;

  private CoolHeadViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull AppCompatImageView progressImage) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressImage = progressImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater creates layout parameters of the parent's type.
    // The root is added afterwards, and only when attachToParent is true, which also requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cool_head_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolHeadViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      // This lookup is reached only when progress exists, so when both views are absent the error
      // names progress.
      AppCompatImageView progressImage = rootView.findViewById(R.id.progress_image);
      if (progressImage == null) {
        id = R.id.progress_image;
        break missingId;
      }

      // The cast is unchecked, so a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new CoolHeadViewLayoutBinding((ConstraintLayout) rootView, progress, progressImage);
    }
    // getResourceName converts the int id into its package:id/entry name, so the exception text
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
