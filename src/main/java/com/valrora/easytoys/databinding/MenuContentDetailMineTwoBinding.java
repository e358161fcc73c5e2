/*
 * Binds the menu_content_detail_mine_two resource, a MaterialCardView root exposing only a delete
 * text view. inflate creates the tree and passes the root to bind. bind looks up the one child and
 * either returns a binding or throws a NullPointerException naming btn_delete.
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

public final class MenuContentDetailMineTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the text view found under id btn_delete.
   */
  @NonNull
  public final AppCompatTextView deleteButton;

  private MenuContentDetailMineTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnDelete) {
    this.rootView = rootView;
    this.deleteButton = btnDelete;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuContentDetailMineTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuContentDetailMineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, or the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.menu_content_detail_mine_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuContentDetailMineTwoBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // Requires the layout's root to be a MaterialCardView; otherwise the cast throws
      // ClassCastException.
      return new MenuContentDetailMineTwoBinding((MaterialCardView) rootView, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
