/*
 * Binds the menu_toy_detail_edit layout, a card with two text items. inflate builds the tree and
 * hands its root to bind, which finds tv_image and tv_toy and stores them as imageText and
 * toyText.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.valrora.easytoys.R;

/**
 * 玩具详情 -> 编辑菜单
 */
public final class MenuToyDetailEditBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * 修改图片按钮
   */
  @NonNull
  public final AppCompatTextView imageText;

  /**
   * 修改文案
   */
  @NonNull
  public final AppCompatTextView toyText;

  /**
   * Parameter names follow the ids, tv_image and tv_toy, while the fields are imageText and
   * toyText; bind passes them in that order.
   */
  private MenuToyDetailEditBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvImage, @NonNull AppCompatTextView tvToy) {
    this.rootView = rootView;
    this.imageText = tvImage;
    this.toyText = tvToy;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuToyDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuToyDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_toy_detail_edit, parent, false);
    // Added by hand so that root stays the layout's own card; a null parent with attachToParent
    // true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuToyDetailEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_image;
      AppCompatTextView imageText = (AppCompatTextView) rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.tv_toy;
      AppCompatTextView toyText = (AppCompatTextView) rootView.findViewById(id);
      if (toyText == null) {
        break missingId;
      }

      // Both views were found by now; the root must be a MaterialCardView or this cast throws
      // ClassCastException.
      return new MenuToyDetailEditBinding((MaterialCardView) rootView, imageText, toyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
