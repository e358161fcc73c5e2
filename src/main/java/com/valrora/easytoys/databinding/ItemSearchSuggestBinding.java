/*
 * Wraps the search-suggestion row, a ConstraintLayout holding a single suggestion text. Inflate
 * builds it and may attach it to a parent, then calls bind. Bind fetches the text view by ID and
 * throws a NullPointerException naming the ID if it is absent.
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

public final class ItemSearchSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSearchSuggestText;

  private ItemSearchSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSearchSuggestText) {
    this.rootView = rootView;
    this.itemSearchSuggestText = itemSearchSuggestText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the item root is returned; the parent, when non-null, only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only ID the error can name is this one.
      id = R.id.item_search_suggest_text;
      TextView itemSearchSuggestText = (TextView) rootView.findViewById(id);
      if (itemSearchSuggestText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemSearchSuggestBinding((ConstraintLayout) rootView, itemSearchSuggestText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
