/*
 * Binds the menu_group_conversation_long_click layout, a card holding one text item, btnClear.
 * inflate builds the tree and hands the root to bind, whose single lookup either yields the
 * binding or throws.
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
 * 群组消息条目长按菜单
 */
public final class MenuGroupConversationLongClickBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * 清空按钮
   */
  @NonNull
  public final AppCompatTextView btnClear;

  /**
   * Only bind calls this, after btn_clear was found, so btnClear is never null in a built
   * instance.
   */
  private MenuGroupConversationLongClickBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnClear) {
    this.rootView = rootView;
    this.btnClear = btnClear;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuGroupConversationLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuGroupConversationLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_group_conversation_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuGroupConversationLongClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_clear;
      // findViewById checks rootView itself and all its descendants; a view of another type under
      // btn_clear makes this cast throw ClassCastException.
      AppCompatTextView btnClear = (AppCompatTextView) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      return new MenuGroupConversationLongClickBinding((MaterialCardView) rootView, btnClear);
    }
    // Turns the numeric id into its full resource name for the message, e.g. a missing btn_clear
    // gives a name ending in id/btn_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
