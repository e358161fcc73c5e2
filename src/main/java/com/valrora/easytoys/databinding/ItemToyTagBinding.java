/*
 * Inflates or wraps the item_toy_tag layout, whose FrameLayout root holds a single TextView. The
 * inflate overloads end in bind, which checks that this TextView is present.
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

public final class ItemToyTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemSearchText;

  private ItemToyTagBinding(@NonNull FrameLayout rootView, @NonNull TextView itemSearchText) {
    this.rootView = rootView;
    this.itemSearchText = itemSearchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toy_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToyTagBinding bind(@NonNull View rootView) {
    // With only one child to find there is no labeled block. A failed lookup throws right away and
    // resolves the id's name inline.
    TextView itemSearchText = (TextView) rootView.findViewById(R.id.item_search_text);
    if (itemSearchText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.item_search_text)));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemToyTagBinding((FrameLayout) rootView, itemSearchText);
  }
}
