/*
 * Binds the item_emotion_title layout, exposing an icon image view and a selection background view
 * under short field names. bind looks them up by their prefixed ids, item_emotion_title_icon and
 * then item_emotion_title_selected_bg. inflate reaches bind after building the tree.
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

public final class ItemEmotionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View selectedBg;

  /**
   * Parameter names follow the layout ids while the fields use the shorter icon and selectedBg.
   * Renaming an id in the layout changes the R constant used in bind, not these fields.
   */
  private ItemEmotionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemEmotionTitleIcon, @NonNull View itemEmotionTitleSelectedBg) {
    this.rootView = rootView;
    this.icon = itemEmotionTitleIcon;
    this.selectedBg = itemEmotionTitleSelectedBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emotion_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_emotion_title_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_emotion_title_selected_bg;
      View selectedBg = rootView.findViewById(id);
      if (selectedBg == null) {
        break missingId;
      }

      return new ItemEmotionTitleBinding((ConstraintLayout) rootView, icon, selectedBg);
    }
    // Reached only by a break, with id still holding the constant whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
