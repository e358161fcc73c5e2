/*
 * Binds item_merchant: a ConstraintLayout root containing one ImageView with id iv_merchant.
 * inflate loads the layout and delegates to bind. bind finds that view and stores it in
 * merchantIcon, or throws a NullPointerException naming the id if it is absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView merchantIcon;

  private ItemMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView merchantIcon) {
    this.rootView = rootView;
    this.merchantIcon = merchantIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one view the labeled block has a single exit. break skips the return and reaches the
    // throw with id still set to iv_merchant.
    missingId: {
      id = R.id.iv_merchant;
      ImageView merchantIcon = rootView.findViewById(id);
      if (merchantIcon == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is another ViewGroup fails with a
      // ClassCastException.
      return new ItemMerchantBinding((ConstraintLayout) rootView, merchantIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
