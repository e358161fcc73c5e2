/*
 * Binds a footer that has two text views, one for adding and one for moving to the bottom, under a
 * ConstraintLayout root. inflate builds the footer_add_toy layout. bind fetches both texts by id
 * and throws with the resource name of the first one not found.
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

public final class FooterAddToyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footerAddToyAdd;

  @NonNull
  public final TextView footerAddToyToBottom;

  /**
   * Private; bind supplies both text views after checking them.
   */
  private FooterAddToyBinding(@NonNull ConstraintLayout rootView,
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
  public static FooterAddToyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent then adds the root to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.footer_add_toy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddToyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footer_add_toy_add;
      TextView footerAddToyAdd = rootView.findViewById(id);
      if (footerAddToyAdd == null) {
        // For example, with footer_add_toy_add present but footer_add_toy_to_bottom absent, the
        // second check breaks, and the message names footer_add_toy_to_bottom.
        break missingId;
      }

      id = R.id.footer_add_toy_to_bottom;
      TextView footerAddToyToBottom = rootView.findViewById(id);
      if (footerAddToyToBottom == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new FooterAddToyBinding((ConstraintLayout) rootView, footerAddToyAdd,
          footerAddToyToBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
