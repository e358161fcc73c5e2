/*
 * Binds the item_product_catagory_left layout: a LinearLayout root with one TextView child.
 * inflate creates the layout and calls bind, which finds the child by id and builds the binding,
 * or throws naming the id when it is absent. The caller reaches the text through rvCategoryLeft
 * and the row through getRoot.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemProductCatagoryLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id rv_category_left and cast to TextView in bind, so another view type under that id
   * throws ClassCastException.
   */
  @NonNull
  public final TextView rvCategoryLeft;

  private ItemProductCatagoryLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rvCategoryLeft) {
    this.rootView = rootView;
    this.rvCategoryLeft = rvCategoryLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCatagoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCatagoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_catagory_left, parent, false);
    if (attachToParent) {
      // Adds the root by hand so that the method still returns the inflated layout and not the
      // parent; a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCatagoryLeftBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // The single lookup; if it fails, the exception message carries this id's resource name.
      id = R.id.rv_category_left;
      TextView rvCategoryLeft = (TextView) rootView.findViewById(id);
      if (rvCategoryLeft == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemProductCatagoryLeftBinding((LinearLayout) rootView, rvCategoryLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
