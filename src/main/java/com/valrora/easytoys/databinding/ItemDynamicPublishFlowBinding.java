/*
 * Binds the item_dynamic_publish_flow layout, a FrameLayout holding a delete image view and a toy
 * name text view. The inflate overloads create the tree and delegate to bind. bind finds
 * btn_delete_toy and then toy_name, and stores both with the root.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemDynamicPublishFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnDeleteToy;

  @NonNull
  public final AppCompatTextView toyName;

  private ItemDynamicPublishFlowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnDeleteToy, @NonNull AppCompatTextView toyName) {
    this.rootView = rootView;
    this.btnDeleteToy = btnDeleteToy;
    this.toyName = toyName;
  }

  /**
   * Returns FrameLayout rather than View, narrowing the ViewBinding return type so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicPublishFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPublishFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_dynamic_publish_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicPublishFlowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If both children are missing, btn_delete_toy is reported, because its lookup comes first and
    // breaks before toy_name is tried.
    missingId: {
      id = R.id.btn_delete_toy;
      AppCompatImageView btnDeleteToy = rootView.findViewById(id);
      if (btnDeleteToy == null) {
        break missingId;
      }

      id = R.id.toy_name;
      AppCompatTextView toyName = rootView.findViewById(id);
      if (toyName == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings beside it, this cast requires a FrameLayout
      // root.
      return new ItemDynamicPublishFlowBinding((FrameLayout) rootView, btnDeleteToy, toyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
