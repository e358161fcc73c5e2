/*
 * Holds references into the item_toy_detail_banner layout. Its ConstraintLayout root contains a
 * banner image, a co-create LinearLayout, a circular progress indicator and four text views.
 * inflate builds the tree and passes it to bind. bind resolves seven children by id in a fixed
 * order and only then constructs the binding, so every public field is non-null once an instance
 * exists.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrora.easytoys.R;

public final class ItemToyDetailBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so item and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llCoCreate;

  /**
   * The layout view with id progress must be a CircularProgressIndicator or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView tvDefaultImageSchedule;

  /**
   * Unlike the neighbouring TextView fields, this field is typed AppCompatTextView, so the tv_diy
   * view in the layout must be one.
   */
  @NonNull
  public final AppCompatTextView tvDiy;

  @NonNull
  public final TextView tvInKindImageSchedule;

  @NonNull
  public final TextView tvLabel;

  private ItemToyDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llCoCreate, @NonNull CircularProgressIndicator progress,
      @NonNull TextView tvDefaultImageSchedule, @NonNull AppCompatTextView tvDiy,
      @NonNull TextView tvInKindImageSchedule, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.item = item;
    this.ivBanner = ivBanner;
    this.llCoCreate = llCoCreate;
    this.progress = progress;
    this.tvDefaultImageSchedule = tvDefaultImageSchedule;
    this.tvDiy = tvDiy;
    this.tvInKindImageSchedule = tvInKindImageSchedule;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToyDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToyDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The root joins the parent through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_toy_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToyDetailBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child exists.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_co_create;
      LinearLayout llCoCreate = rootView.findViewById(id);
      if (llCoCreate == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_default_image_schedule;
      TextView tvDefaultImageSchedule = rootView.findViewById(id);
      if (tvDefaultImageSchedule == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      AppCompatTextView tvDiy = rootView.findViewById(id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.tv_in_kind_image_schedule;
      TextView tvInKindImageSchedule = rootView.findViewById(id);
      if (tvInKindImageSchedule == null) {
        break missingId;
      }

      // This is the seventh and last check. For example, if tv_diy is absent, the break at the
      // fifth check skips tv_in_kind_image_schedule and tv_label entirely, and the message names
      // tv_diy.
      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemToyDetailBannerBinding((ConstraintLayout) rootView, item, ivBanner, llCoCreate,
          progress, tvDefaultImageSchedule, tvDiy, tvInKindImageSchedule, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
