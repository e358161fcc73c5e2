/*
 * Binds item_interest_category_foot: a ConstraintLayout root with one required TextView under
 * btn_binding. The inflate overloads load the layout and pass its root to bind. bind is the one
 * place where the child lookup and the null check happen.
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

public final class ItemInterestCategoryFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  private ItemInterestCategoryFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestCategoryFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestCategoryFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters without attaching it. The root is added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interest_category_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestCategoryFootBinding bind(@NonNull View rootView) {
    // With a single view no labeled block is used. A missing btn_binding goes straight to a
    // NullPointerException naming that resource.
    TextView button = rootView.findViewById(R.id.btn_binding);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_binding);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The unchecked cast requires the layout root to be a ConstraintLayout.
    return new ItemInterestCategoryFootBinding((ConstraintLayout) rootView, button);
  }
}
