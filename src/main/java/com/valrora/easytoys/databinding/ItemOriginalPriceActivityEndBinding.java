/*
 * Binds the item_original_price_activity_end layout, a ConstraintLayout root holding one text
 * view. inflate passes the tree to bind, which returns an instance only if that view is found.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemOriginalPriceActivityEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLookPrizedList;

  /**
   * Private, so bind, which has already checked the text view, is the only caller.
   */
  private ItemOriginalPriceActivityEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLookPrizedList) {
    this.rootView = rootView;
    this.tvLookPrizedList = tvLookPrizedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are built from the root's layout attributes.
   */
  @NonNull
  public static ItemOriginalPriceActivityEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceActivityEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching. addView runs only for attachToParent
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_original_price_activity_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException for a root that is not a ConstraintLayout, or with
   * NullPointerException naming tv_look_prized_list if that view is absent.
   */
  @NonNull
  public static ItemOriginalPriceActivityEndBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_look_prized_list;
      AppCompatTextView tvLookPrizedList = rootView.findViewById(id);
      if (tvLookPrizedList == null) {
        break missingId;
      }

      // Reached only when the single lookup has succeeded.
      return new ItemOriginalPriceActivityEndBinding((ConstraintLayout) rootView, tvLookPrizedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
