/*
 * Binds the item_original_price_activity_one_key_go layout, a ConstraintLayout root holding one
 * text view. inflate hands the tree to bind, which returns an instance only after finding that
 * view.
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

public final class ItemOriginalPriceActivityOneKeyGoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOneKeyJoin;

  /**
   * Private, so only bind creates an instance, and it does so after the lookup has succeeded.
   */
  private ItemOriginalPriceActivityOneKeyGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOneKeyJoin) {
    this.rootView = rootView;
    this.tvOneKeyJoin = tvOneKeyJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes yield no LayoutParams.
   */
  @NonNull
  public static ItemOriginalPriceActivityOneKeyGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceActivityOneKeyGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. addView attaches the root only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_original_price_activity_one_key_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException for a root that is not a ConstraintLayout, or with
   * NullPointerException naming tv_one_key_join if that view is absent.
   */
  @NonNull
  public static ItemOriginalPriceActivityOneKeyGoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_one_key_join;
      AppCompatTextView tvOneKeyJoin = rootView.findViewById(id);
      if (tvOneKeyJoin == null) {
        break missingId;
      }

      // Runs only when the one lookup found its view.
      return new ItemOriginalPriceActivityOneKeyGoBinding((ConstraintLayout) rootView, tvOneKeyJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
