/*
 * Wraps the item_product_intro layout: a ConstraintLayout root holding a divider view and text
 * views for an intro title and description. The inflate overloads and bind share one path that
 * ends in bind, where each child is found by id; a missing child raises a NullPointerException
 * naming its resource, so a returned instance has every field set.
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

public final class ItemProductIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvProductIntroDes;

  @NonNull
  public final AppCompatTextView tvProductIntroTitle;

  private ItemProductIntroBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView tvProductIntroDes,
      @NonNull AppCompatTextView tvProductIntroTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvProductIntroDes = tvProductIntroDes;
    this.tvProductIntroTitle = tvProductIntroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind sees the layout root rather than
    // the parent; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any view class carrying this id satisfies the lookup;
      // only its absence fails.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_product_intro_des;
      AppCompatTextView tvProductIntroDes = rootView.findViewById(id);
      if (tvProductIntroDes == null) {
        break missingId;
      }

      // Checked last, so if both text views are missing the exception names the description id,
      // not this one.
      id = R.id.tv_product_intro_title;
      AppCompatTextView tvProductIntroTitle = rootView.findViewById(id);
      if (tvProductIntroTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemProductIntroBinding((ConstraintLayout) rootView, divider, tvProductIntroDes,
          tvProductIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
