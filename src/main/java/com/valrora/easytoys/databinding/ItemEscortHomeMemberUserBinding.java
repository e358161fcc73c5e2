/*
 * Wraps the item_escort_home_member_user layout in a holder whose public fields give direct access
 * to its views: a LinearLayoutCompat root, a label image and a shaped avatar image. Both inflate
 * overloads end in bind, which looks up each child once by ID, so callers need no further
 * findViewById calls.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemEscortHomeMemberUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  private ItemEscortHomeMemberUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivLabel, @NonNull ShapeableImageView ivUserAvatar) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivUserAvatar = ivUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEscortHomeMemberUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEscortHomeMemberUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // happens separately below, and passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_escort_home_member_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEscortHomeMemberUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup jump past the constructor while id still
    // holds that view's ID. For example, if iv_label is found but iv_user_avatar is not, the
    // message names iv_user_avatar.
    missingId: {
      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      return new ItemEscortHomeMemberUserBinding((LinearLayoutCompat) rootView, ivLabel,
          ivUserAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
