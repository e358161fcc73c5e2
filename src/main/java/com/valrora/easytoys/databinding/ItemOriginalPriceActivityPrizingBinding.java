/*
 * Binds the item_original_price_activity_prizing layout, whose ConstraintLayout root has a single
 * AppCompatTextView child reached through lookPrizedList. The single-argument inflate creates the
 * view unattached, while the three-argument one can add it to a parent. Both hand the result to
 * bind, which either returns a binding or throws when the child is absent.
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

public final class ItemOriginalPriceActivityPrizingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView lookPrizedList;

  private ItemOriginalPriceActivityPrizingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLookPrizedList) {
    this.root = rootView;
    this.lookPrizedList = tvLookPrizedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOriginalPriceActivityPrizingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceActivityPrizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here regardless of attachToParent so the returned view is the layout root, not
    // the parent; a non-null parent still sets layout params.
    View root = inflater.inflate(R.layout.item_original_price_activity_prizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPriceActivityPrizingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_look_prized_list;
      AppCompatTextView tvLookPrizedList = rootView.findViewById(id);
      if (tvLookPrizedList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a ConstraintLayout;
      // a missing child never reaches here because the break skips to the throw.
      return new ItemOriginalPriceActivityPrizingBinding((ConstraintLayout) rootView,
          tvLookPrizedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
