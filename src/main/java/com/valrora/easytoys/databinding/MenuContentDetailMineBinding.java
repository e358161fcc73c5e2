/*
 * Binds the menu_content_detail_mine resource, a MaterialCardView root with delete and edit text
 * views. inflate creates the tree, optionally adds it to parent, and delegates to bind. bind finds
 * both children by id and returns a binding, or throws a NullPointerException naming the first id
 * it could not find.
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

public final class MenuContentDetailMineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the text view found under id btn_delete.
   */
  @NonNull
  public final AppCompatTextView deleteButton;

  /**
   * Holds the text view found under id btn_edit.
   */
  @NonNull
  public final AppCompatTextView editButton;

  private MenuContentDetailMineBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnEdit) {
    this.rootView = rootView;
    this.deleteButton = btnDelete;
    this.editButton = btnEdit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuContentDetailMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuContentDetailMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so bind receives the card rather than parent;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.menu_content_detail_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuContentDetailMineBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // Reached only if btn_delete was found. If btn_edit is absent, id now holds R.id.btn_edit,
      // and the error names it.
      id = R.id.btn_edit;
      AppCompatTextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new MenuContentDetailMineBinding((MaterialCardView) rootView, btnDelete, btnEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
