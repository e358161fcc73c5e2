/*
 * Binds the fragment_recommend_product layout, whose ConstraintLayout root holds one RecyclerView
 * exposed as recommendedProductList. The inflate overloads create the layout and defer to bind,
 * which checks for that single child and throws if it is absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentRecommendProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recommendedProductList;

  private FragmentRecommendProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecommodedProductList) {
    this.root = rootView;
    // The field name differs from the layout ID rv_recommoded_product_list that bind looks up;
    // callers use recommendedProductList.
    this.recommendedProductList = rvRecommodedProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; attaching happens below only when
    // asked for, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendProductBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.rv_recommoded_product_list;
      RecyclerView rvRecommodedProductList = rootView.findViewById(id);
      if (rvRecommodedProductList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens after the lookup, so a missing list
      // is reported first.
      return new FragmentRecommendProductBinding((ConstraintLayout) rootView,
          rvRecommodedProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
