/*
 * Binds the item_all_picture layout into one holder: a ConstraintLayout root with a banner image
 * and two text views. The inflate methods build the view tree and pass it to bind. bind looks up
 * each required child by id and creates the holder only when all of them are found. If one is
 * missing, it throws instead of returning a partly filled holder.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemAllPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child. bind casts the root view into this field, so consItem
   * and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final AppCompatTextView tvDiy;

  @NonNull
  public final AppCompatTextView tvNickname;

  private ItemAllPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consItem, @NonNull ImageView ivBanner,
      @NonNull AppCompatTextView tvDiy, @NonNull AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.consItem = consItem;
    this.ivBanner = ivBanner;
    this.tvDiy = tvDiy;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemAllPictureBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // attaching is left to the branch below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_all_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPictureBinding bind(@NonNull View rootView) {
    ConstraintLayout consItem = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view that was
    // not found. For example, if iv_banner exists but tv_diy does not, the message ends with a
    // name in package:id/tv_diy form.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      AppCompatTextView tvDiy = rootView.findViewById(id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemAllPictureBinding((ConstraintLayout) rootView, consItem, ivBanner, tvDiy,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
