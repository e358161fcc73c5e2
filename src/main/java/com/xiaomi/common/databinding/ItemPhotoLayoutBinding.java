/*
 * Binds a photo-grid cell whose root is a FrameLayout and exposes its image, checkmark, time and
 * GIF labels, and its two RelativeLayout areas. inflate inflates R.layout.item_photo_layout, adds
 * the view to the parent if asked, and then calls bind. bind finds six children by id in
 * declaration order and stops at the first missing one with a NullPointerException that names it.
 * wrapLayout is not looked up: it is the root view itself, so wrapLayout and getRoot() return the
 * same object.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class ItemPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView checkmark;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout selectArea;

  @NonNull
  public final TextView tvIsGif;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout wrapLayout;

  private ItemPhotoLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView checkmark,
      @NonNull ImageView photo, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout selectArea, @NonNull TextView tvIsGif, @NonNull TextView tvTime,
      @NonNull FrameLayout wrapLayout) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.photo = photo;
    this.rlTime = rlTime;
    this.selectArea = selectArea;
    this.tvIsGif = tvIsGif;
    this.tvTime = tvTime;
    this.wrapLayout = wrapLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, and attaching happens below. This
    // keeps the view and its params the same whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
    // A true attachToParent needs a non-null parent, because otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception below.
    int id;
    // Each lookup first stores its id, so a break always leaves id pointing at the view that was
    // not found. Views after that point are not searched.
    missingId: {
      id = R.id.checkmark;
      TextView checkmark = rootView.findViewById(id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.imageview_photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.select_area;
      RelativeLayout selectArea = rootView.findViewById(id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.tvIsGif;
      TextView tvIsGif = rootView.findViewById(id);
      if (tvIsGif == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is reused as wrapLayout, which makes the cast throw a ClassCastException if the
      // layout's root is not a FrameLayout.
      FrameLayout wrapLayout = (FrameLayout) rootView;

      return new ItemPhotoLayoutBinding((FrameLayout) rootView, checkmark, photo, rlTime, selectArea,
          tvIsGif, tvTime, wrapLayout);
    }
    // The resource name comes from the id of the first failed lookup. For example, if checkmark
    // and photo are found but rl_time is not, the message names rl_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
