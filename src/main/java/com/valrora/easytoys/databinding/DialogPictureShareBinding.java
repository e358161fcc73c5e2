/*
 * Binds the dialog_picture_share layout to typed public fields: three image views, each with a
 * matching text view, plus a cancel text, a title and a bottom view. Inflation and binding are
 * split. inflate only builds and optionally attaches the tree, while bind checks all nine ids in
 * alphabetical order before the private constructor stores them. getRoot returns the
 * ConstraintLayout root that bind received.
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

public final class DialogPictureShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The iv_share_ and tv_share_ fields come in pairs for download, im and origin; each is looked
   * up on its own, so every one must exist in the layout.
   */
  @NonNull
  public final ImageView ivShareDownload;

  @NonNull
  public final ImageView ivShareIm;

  @NonNull
  public final ImageView ivShareOrigin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareIm;

  @NonNull
  public final TextView tvShareOrigin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  private DialogPictureShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareDownload, @NonNull ImageView ivShareIm,
      @NonNull ImageView ivShareOrigin, @NonNull TextView tvCancel,
      @NonNull TextView tvShareDownload, @NonNull TextView tvShareIm, @NonNull TextView tvShareOrigin,
      @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.root = rootView;
    this.ivShareDownload = ivShareDownload;
    this.ivShareIm = ivShareIm;
    this.ivShareOrigin = ivShareOrigin;
    this.tvCancel = tvCancel;
    this.tvShareDownload = tvShareDownload;
    this.tvShareIm = tvShareIm;
    this.tvShareOrigin = tvShareOrigin;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPictureShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root inflates without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root and can go straight to
    // bind; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.dialog_picture_share, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The nine checks run from iv_share_download through view_bottom. A layout lacking only
    // view_bottom passes eight lookups and then breaks with id set to R.id.view_bottom.
    missingId: {
      id = R.id.iv_share_download;
      ImageView ivShareDownload = rootView.findViewById(id);
      if (ivShareDownload == null) {
        break missingId;
      }

      id = R.id.iv_share_im;
      ImageView ivShareIm = rootView.findViewById(id);
      if (ivShareIm == null) {
        break missingId;
      }

      id = R.id.iv_share_origin;
      ImageView ivShareOrigin = rootView.findViewById(id);
      if (ivShareOrigin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_download;
      TextView tvShareDownload = rootView.findViewById(id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_im;
      TextView tvShareIm = rootView.findViewById(id);
      if (tvShareIm == null) {
        break missingId;
      }

      id = R.id.tv_share_origin;
      TextView tvShareOrigin = rootView.findViewById(id);
      if (tvShareOrigin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogPictureShareBinding((ConstraintLayout) rootView, ivShareDownload, ivShareIm,
          ivShareOrigin, tvCancel, tvShareDownload, tvShareIm, tvShareOrigin, tvTitle, viewBottom);
    }
    // Only the break path reaches here; the id is turned into its resource name for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
