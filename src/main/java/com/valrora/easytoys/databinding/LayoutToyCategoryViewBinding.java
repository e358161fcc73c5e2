/*
 * Binds a category picker, pairing a cancel view with the RecyclerView that lists the categories.
 * inflate adds the layout's views to the given parent and binds that parent, so getRoot is the
 * parent. bind finds cancel_view and then rv_category, throwing a NullPointerException that names
 * the first id it cannot find.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

import java.util.Objects;

public final class LayoutToyCategoryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cancelView;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * rvCategory is stored under the field name categoryList.
   */
  private LayoutToyCategoryViewBinding(@NonNull View rootView, @NonNull View cancelView,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.categoryList = rvCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToyCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflating, since the views go into it and it becomes the
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_toy_category_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutToyCategoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_view;
      // Taken as a plain View, so a view of any type with this id satisfies the check.
      View cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.rv_category;
      // The cast throws ClassCastException if the view found for rv_category is not a
      // RecyclerView.
      RecyclerView categoryList = (RecyclerView) rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      return new LayoutToyCategoryViewBinding(rootView, cancelView, categoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
