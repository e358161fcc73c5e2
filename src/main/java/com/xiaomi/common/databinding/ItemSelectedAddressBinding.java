/*
 * Wraps a layout whose whole content is one RadioButton, so the root view and the text field are
 * the same object. inflate inflates R.layout.item_selected_address, adds it to the parent only
 * when attachToParent is true, and passes it to bind, which needs no child lookup.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class ItemSelectedAddressBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton text;

  private ItemSelectedAddressBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton itemSelectedAddressText) {
    this.rootView = rootView;
    this.text = itemSelectedAddressText;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedAddressBinding bind(@NonNull View rootView) {
    // There is no child search that could fail, so a null view is the only missing-view case, and
    // it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws a ClassCastException when the view is not a RadioButton.
    RadioButton text = (RadioButton) rootView;

    return new ItemSelectedAddressBinding((RadioButton) rootView, text);
  }
}
