/*
 * Wraps the item_other_share layout, a ConstraintLayout holding an avatar image and a nickname
 * text view, in an object with one field per child. inflate builds the layout, optionally adds it
 * to a parent, then calls bind. bind finds both children by id and either returns a complete
 * binding or throws when one is absent. The root stays private and is read through getRoot.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemOtherShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemOtherShareAvatar;

  @NonNull
  public final TextView itemOtherShareNickname;

  private ItemOtherShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemOtherShareAvatar,
      @NonNull TextView itemOtherShareNickname) {
    this.rootView = rootView;
    this.itemOtherShareAvatar = itemOtherShareAvatar;
    this.itemOtherShareNickname = itemOtherShareNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; the attach
    // step below adds it to parent by hand when asked.
    View root = inflater.inflate(R.layout.item_other_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherShareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in order avatar then nickname, so when both are missing, only the avatar's
    // resource name appears in the exception.
    missingId: {
      id = R.id.item_other_share_avatar;
      ShapeableImageView itemOtherShareAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (itemOtherShareAvatar == null) {
        break missingId;
      }

      id = R.id.item_other_share_nickname;
      TextView itemOtherShareNickname = (TextView) rootView.findViewById(id);
      if (itemOtherShareNickname == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemOtherShareBinding((ConstraintLayout) rootView, itemOtherShareAvatar,
          itemOtherShareNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
