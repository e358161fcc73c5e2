/*
 * Holds typed references to the item_original_price_head layout: a ConstraintLayout root holding
 * an AppCompatImageView, a CircularProgressIndicator and two AppCompatTextView children. The
 * inflate overloads inflate the layout and pass it to bind. bind resolves the four children by id,
 * throws on the first absent one and otherwise builds the binding.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrora.easytoys.R;

public final class ItemOriginalPriceHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView headIcon;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatTextView purchase;

  @NonNull
  public final AppCompatTextView role;

  /**
   * Stores the four children found by bind; only progress keeps its id's name, while headIcon,
   * purchase and role come from iv_head, tv_purchase and tv_role.
   */
  private ItemOriginalPriceHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull CircularProgressIndicator progress,
      @NonNull AppCompatTextView tvPurchase, @NonNull AppCompatTextView tvRole) {
    this.root = rootView;
    this.headIcon = ivHead;
    this.progress = progress;
    this.purchase = tvPurchase;
    this.role = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOriginalPriceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the layout root; attaching, if asked,
    // is done by addView on the next lines and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_original_price_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPriceHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress indicator gets the same null check as the other children; a view of a
      // different class under this id would make the assignment throw ClassCastException instead.
      CircularProgressIndicator progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      AppCompatTextView tvPurchase = rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      return new ItemOriginalPriceHeadBinding((ConstraintLayout) rootView, ivHead, progress,
          tvPurchase, tvRole);
    }
    // Reached only after a break, with id set to the missing view; getResourceName turns it into a
    // package:type/entry name such as com.valrora.easytoys:id/tv_role for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
