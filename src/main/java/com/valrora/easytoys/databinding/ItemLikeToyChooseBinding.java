/*
 * Binds item_like_toy_choose: a ConstraintLayout root holding an ImageView under iv_click and a
 * TextView under tv_toy. inflate loads the layout and delegates to bind. bind searches for both
 * views, stores them in final public fields, and fails fast with the id of whichever it cannot
 * find first.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemLikeToyChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final TextView toyText;

  private ItemLikeToyChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickIcon, @NonNull TextView toyText) {
    this.rootView = rootView;
    this.clickIcon = clickIcon;
    this.toyText = toyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeToyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeToyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-derived layout parameters.
    // addView then attaches it, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_like_toy_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeToyChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_click is looked up before tv_toy, so when both are absent the exception names iv_click.
    // On leaving the block, id holds the id of the last lookup attempted.
    missingId: {
      id = R.id.iv_click;
      ImageView clickIcon = rootView.findViewById(id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.tv_toy;
      TextView toyText = rootView.findViewById(id);
      if (toyText == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed, so no field of a returned binding is
      // null.
      return new ItemLikeToyChooseBinding((ConstraintLayout) rootView, clickIcon, toyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
