/*
 * Wraps the item_collection_tab layout, a ConstraintLayout root with a single tab title TextView.
 * bind finds that view or throws a NullPointerException naming its ID, and both inflate overloads
 * end in bind.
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

public final class ItemCollectionTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabTitleText;

  private ItemCollectionTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tabTitleText = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent without the inflater attaching it. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionTabBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the failure path after the block only runs with id equal to
    // R.id.tv_tab_title.
    missingId: {
      id = R.id.tv_tab_title;
      TextView tabTitleText = rootView.findViewById(id);
      if (tabTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCollectionTabBinding((ConstraintLayout) rootView, tabTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
