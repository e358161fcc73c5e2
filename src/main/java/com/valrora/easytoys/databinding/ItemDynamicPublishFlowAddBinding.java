/*
 * Binds the item_dynamic_publish_flow_add layout, whose single bound child is the toy_add text
 * view. inflate produces the view and hands it to bind. bind resolves toy_add under the root and
 * returns a holder pairing it with the ConstraintLayout root.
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

public final class ItemDynamicPublishFlowAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView toyAdd;

  private ItemDynamicPublishFlowAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView toyAdd) {
    this.rootView = rootView;
    this.toyAdd = toyAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicPublishFlowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPublishFlowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_publish_flow_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicPublishFlowAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With only one lookup, the error path can only ever name toy_add. A layout without that id
    // throws NullPointerException instead of returning a holder with a null field.
    missingId: {
      id = R.id.toy_add;
      AppCompatTextView toyAdd = rootView.findViewById(id);
      if (toyAdd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding fits only a layout whose top element
      // is one.
      return new ItemDynamicPublishFlowAddBinding((ConstraintLayout) rootView, toyAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
