/*
 * Binds the item_home_product_list layout, a LinearLayout that wraps a RecyclerView. inflate
 * builds the layout and bind fetches the RecyclerView by the id rv_product_list and exposes it as
 * productList; if it is missing, bind throws a NullPointerException naming that id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemHomeProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productList;

  /**
   * The parameter rvProductList is stored under the field name productList, so callers use
   * productList even though the layout id is rv_product_list.
   */
  private ItemHomeProductListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProductList) {
    this.rootView = rootView;
    this.productList = rvProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, a break here always reports rv_product_list.
      id = R.id.rv_product_list;
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast and for the getRoot return type.
      return new ItemHomeProductListBinding((LinearLayout) rootView, productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
