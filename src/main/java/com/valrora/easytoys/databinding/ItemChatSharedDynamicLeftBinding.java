/*
 * Binds the shared-dynamic chat row layout to typed references for its root and nine child views.
 * inflate creates the tree and hands the root to bind. bind looks up each id in order, throws
 * naming the first id it cannot find, and otherwise builds the binding through the private
 * constructor. All references are final, so one instance serves exactly one bound tree.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemChatSharedDynamicLeftBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemAvatar;

  @NonNull
  public final ShapeableImageView itemDynamicAuthorAvatar;

  @NonNull
  public final TextView itemDynamicAuthorNickname;

  /**
   * ConstraintLayout nested inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout itemDynamicContainer;

  @NonNull
  public final TextView itemDynamicDescription;

  /**
   * ShapeableImageView rather than plain ImageView, so the view under this id must be a
   * ShapeableImageView or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView itemDynamicPicture;

  @NonNull
  public final ImageView itemLabel;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final TextView itemNickname;

  /**
   * Private, so instances are made only by bind, after all its lookups have returned non-null
   * views.
   */
  private ItemChatSharedDynamicLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ShapeableImageView itemDynamicAuthorAvatar,
      @NonNull TextView itemDynamicAuthorNickname,
      @NonNull ConstraintLayout itemDynamicContainer,
      @NonNull TextView itemDynamicDescription,
      @NonNull ShapeableImageView itemDynamicPicture, @NonNull ImageView itemLabel,
      @NonNull TextView itemMsgTime, @NonNull TextView itemNickname) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemDynamicAuthorAvatar = itemDynamicAuthorAvatar;
    this.itemDynamicAuthorNickname = itemDynamicAuthorNickname;
    this.itemDynamicContainer = itemDynamicContainer;
    this.itemDynamicDescription = itemDynamicDescription;
    this.itemDynamicPicture = itemDynamicPicture;
    this.itemLabel = itemLabel;
    this.itemMsgTime = itemMsgTime;
    this.itemNickname = itemNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the root.
   */
  @NonNull
  public static ItemChatSharedDynamicLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root's layout attributes are resolved against it, and the
   * explicit addView does the attaching. A true attachToParent needs a non-null parent, and the
   * root stays attached even if bind then throws.
   */
  @NonNull
  public static ItemChatSharedDynamicLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_shared_dynamic_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if item_avatar, item_dynamic_author_avatar and item_dynamic_author_nickname resolve
   * but item_dynamic_container does not, the exception names item_dynamic_container, and the
   * remaining five ids are never searched. The final cast requires rootView to be a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemChatSharedDynamicLeftBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw below, and only the return inside avoids it.
    missingId: {
      id = R.id.item_avatar;
      // findViewById casts to the declared type, so a wrong view class under a present id throws
      // ClassCastException rather than taking the missing-id path.
      ShapeableImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_dynamic_author_avatar;
      ShapeableImageView itemDynamicAuthorAvatar = rootView.findViewById(id);
      if (itemDynamicAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.item_dynamic_author_nickname;
      TextView itemDynamicAuthorNickname = rootView.findViewById(id);
      if (itemDynamicAuthorNickname == null) {
        break missingId;
      }

      id = R.id.item_dynamic_container;
      ConstraintLayout itemDynamicContainer = rootView.findViewById(id);
      if (itemDynamicContainer == null) {
        break missingId;
      }

      id = R.id.item_dynamic_description;
      TextView itemDynamicDescription = rootView.findViewById(id);
      if (itemDynamicDescription == null) {
        break missingId;
      }

      id = R.id.item_dynamic_picture;
      ShapeableImageView itemDynamicPicture = rootView.findViewById(id);
      if (itemDynamicPicture == null) {
        break missingId;
      }

      id = R.id.item_label;
      ImageView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = rootView.findViewById(id);
      if (itemNickname == null) {
        break missingId;
      }

      return new ItemChatSharedDynamicLeftBinding((ConstraintLayout) rootView, itemAvatar,
          itemDynamicAuthorAvatar, itemDynamicAuthorNickname, itemDynamicContainer,
          itemDynamicDescription, itemDynamicPicture, itemLabel, itemMsgTime, itemNickname);
    }
    // Runs only after a break. id names the failed lookup, and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
