/*
 * Binds the selected toy tag layout, a FrameLayout with one text child. Inflate creates the tree
 * and optionally adds it to a parent before bind resolves the text by ID. A missing text view
 * makes bind throw a NullPointerException that carries the ID's resource name.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemSelectedToyTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemSelectedText;

  private ItemSelectedToyTagBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemSelectedText) {
    this.rootView = rootView;
    this.itemSelectedText = itemSelectedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedToyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedToyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the FrameLayout as the returned view; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_selected_toy_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedToyTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text is found with findViewById, which searches the root and all of its descendants,
      // so it may sit at any depth inside the frame.
      id = R.id.item_selected_text;
      TextView itemSelectedText = (TextView) rootView.findViewById(id);
      if (itemSelectedText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemSelectedToyTagBinding((FrameLayout) rootView, itemSelectedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
