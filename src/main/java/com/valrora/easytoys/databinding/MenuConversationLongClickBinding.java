/*
 * Binds the menu_conversation_long_click layout, a card with two text items, btnClear and
 * btnDelete. inflate creates the views and passes the root to bind, which resolves btn_clear and
 * then btn_delete and throws on the first one it cannot find.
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
 * 消息列表条目长按菜单
 */
public final class MenuConversationLongClickBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * 清空按钮
   */
  @NonNull
  public final AppCompatTextView btnClear;

  /**
   * 删除按钮
   */
  @NonNull
  public final AppCompatTextView btnDelete;

  private MenuConversationLongClickBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatTextView btnDelete) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuConversationLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the caller must add the returned card to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuConversationLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_conversation_long_click, parent, false);
    // Attaching is done here rather than by the inflater; attachToParent true with a null parent
    // makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuConversationLongClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_clear;
      AppCompatTextView btnClear = (AppCompatTextView) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = (AppCompatTextView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a MaterialCardView.
      return new MenuConversationLongClickBinding((MaterialCardView) rootView, btnClear,
          btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
