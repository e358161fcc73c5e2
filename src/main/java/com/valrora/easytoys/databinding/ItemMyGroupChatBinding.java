/*
 * Binds item_my_group_chat: a ConstraintLayout root holding a divider, two TextViews, a
 * ShapeableImageView and a background View. inflate loads the layout and hands the root to bind.
 * bind finds five children by id and also exposes the root a second time as headerList. Each field
 * is final and set once in the private constructor, which only bind calls.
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

public final class ItemMyGroupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView. bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout headerList;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView userIcon;

  /**
   * A plain View under user_icon_bg; bind checks only that it exists.
   */
  @NonNull
  public final View userIconBg;

  private ItemMyGroupChatBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout headerSquareListRoot, @NonNull TextView category,
      @NonNull TextView name, @NonNull ShapeableImageView userIcon, @NonNull View userIconBg) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerList = headerSquareListRoot;
    this.category = category;
    this.name = name;
    this.userIcon = userIcon;
    this.userIconBg = userIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true requires a non-null parent
    // for the manual addView.
    View root = inflater.inflate(R.layout.item_my_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This cast of the root sits between lookups. It needs no id, so it can never trigger the
      // missing-view exception.
      ConstraintLayout headerSquareListRoot = (ConstraintLayout) rootView;

      id = R.id.tv_category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // user_icon is searched before user_icon_bg, so if both are missing the message names
      // user_icon.
      id = R.id.user_icon;
      ShapeableImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_icon_bg;
      View userIconBg = rootView.findViewById(id);
      if (userIconBg == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is passed twice, once as itself and
      // once as headerList.
      return new ItemMyGroupChatBinding((ConstraintLayout) rootView, divider, headerSquareListRoot,
          category, name, userIcon, userIconBg);
    }
    // getResourceName turns the int id of the first missing view into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
