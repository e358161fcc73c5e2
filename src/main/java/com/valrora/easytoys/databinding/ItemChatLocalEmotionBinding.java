/*
 * Wraps the item_chat_local_emotion layout: one icon ImageView under a ConstraintLayout root.
 * inflate and inflateWithParent create the tree, and bind confirms the icon exists before
 * returning a holder, so the icon field is never null.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemChatLocalEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemChatEmotionIcon;

  private ItemChatLocalEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemChatEmotionIcon) {
    this.rootView = rootView;
    this.itemChatEmotionIcon = itemChatEmotionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLocalEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent shortcut. The root is neither given container layout params nor added
    // anywhere, so the caller must place it.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemChatLocalEmotionBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_local_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLocalEmotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_chat_emotion_icon is the single required id. If findViewById returns null for it,
      // control jumps past the constructor to the exception code.
      id = R.id.item_chat_emotion_icon;
      ImageView itemChatEmotionIcon = rootView.findViewById(id);
      if (itemChatEmotionIcon == null) {
        break missingId;
      }

      // The cast is the last check. The icon was found, but a root that is not a ConstraintLayout
      // still throws here.
      return new ItemChatLocalEmotionBinding((ConstraintLayout) rootView, itemChatEmotionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
