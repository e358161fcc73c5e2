/*
 * Binds the category variant of the add footer. It inflates footer_add_toy_category but exposes
 * the same two ids, footer_add_toy_add and footer_add_toy_to_bottom, as the plain add-footer
 * binding. bind checks them in that order and fails on the first absent one.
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

import com.valrora.easytoys.R;

public final class FooterAddToyCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names come from the ids, so they match the plain footer's fields even though the layout
   * differs.
   */
  @NonNull
  public final TextView footerAddToyAdd;

  @NonNull
  public final TextView footerAddToyToBottom;

  private FooterAddToyCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footerAddToyAdd, @NonNull TextView footerAddToyToBottom) {
    this.rootView = rootView;
    this.footerAddToyAdd = footerAddToyAdd;
    this.footerAddToyToBottom = footerAddToyToBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAddToyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddToyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_add_toy_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddToyCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footer_add_toy_add;
      TextView footerAddToyAdd = rootView.findViewById(id);
      if (footerAddToyAdd == null) {
        // Stops at the first missing id, so id still names it in the message below.
        break missingId;
      }

      id = R.id.footer_add_toy_to_bottom;
      TextView footerAddToyToBottom = rootView.findViewById(id);
      if (footerAddToyToBottom == null) {
        break missingId;
      }

      // Both texts are non-null here, and the root must be a ConstraintLayout for the cast.
      return new FooterAddToyCategoryBinding((ConstraintLayout) rootView, footerAddToyAdd,
          footerAddToyToBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
