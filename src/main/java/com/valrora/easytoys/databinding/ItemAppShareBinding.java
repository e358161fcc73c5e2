/*
 * Holds the avatar and nickname views of the item_app_share layout under a ConstraintLayout root.
 * Callers either inflate a fresh tree through inflate or inflateWithParent, or pass an existing
 * tree to bind. Both paths end in bind, which resolves the two children by id and stops with an
 * exception if either is absent.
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

public final class ItemAppShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAppShareAvatar;

  @NonNull
  public final TextView itemAppShareNickname;

  private ItemAppShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAppShareAvatar, @NonNull TextView itemAppShareNickname) {
    this.rootView = rootView;
    this.itemAppShareAvatar = itemAppShareAvatar;
    this.itemAppShareNickname = itemAppShareNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from its XML
    // attributes. The result is also never attached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemAppShareBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_app_share_avatar;
      ShapeableImageView itemAppShareAvatar = rootView.findViewById(id);
      if (itemAppShareAvatar == null) {
        break missingId;
      }

      id = R.id.item_app_share_nickname;
      TextView itemAppShareNickname = rootView.findViewById(id);
      if (itemAppShareNickname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even though both children were found.
      return new ItemAppShareBinding((ConstraintLayout) rootView, itemAppShareAvatar,
          itemAppShareNickname);
    }
    // This is reached only through a break, so id names the lookup that returned null. The avatar
    // is checked first, so if both views are missing, only the avatar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
