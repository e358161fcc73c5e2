/*
 * Binds the item_photo_preview layout: a ConstraintLayout root holding a subsampling scale image
 * view, a circular progress indicator and a text view. The inflate overloads create the view tree
 * and pass its root to bind, which resolves each child by id in a fixed order and builds the
 * binding only if all three exist. A caller keeps the returned object and reads the views through
 * its public final fields and getRoot.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrora.easytoys.R;

public final class ItemPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView photo;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView tvOrigin;

  private ItemPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView photo, @NonNull CircularProgressIndicator progress,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.photo = photo;
    this.progress = progress;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The id is photo_view while the field is named photo, so a missing image view is reported
      // under the photo_view resource name.
      id = R.id.photo_view;
      SubsamplingScaleImageView photo = (SubsamplingScaleImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // Searched within rootView's subtree, so a view with the progress id in some other layout is
      // not found here.
      id = R.id.progress;
      CircularProgressIndicator progress = (CircularProgressIndicator) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = (TextView) rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, which upholds the @NonNull markings
      // on the fields.
      return new ItemPhotoPreviewBinding((ConstraintLayout) rootView, photo, progress, tvOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
