/*
 * Binds a toy verification row: a ConstraintLayout root holding four text views for after-edit,
 * item value, must and toy name. inflate inflates the row unattached, adds it to parent only when
 * attachToParent is true, and passes the row to bind. bind resolves tv_after_edit, tv_item_value,
 * tv_must and tv_toy_name in that order, throwing a NullPointerException that names the first one
 * it cannot find. Three of these ids are also used by LayoutToyEditItemBinding, and each binding
 * searches only its own row.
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

public final class LayoutToyVerifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterEditText;

  @NonNull
  public final TextView itemValueText;

  @NonNull
  public final TextView mustText;

  @NonNull
  public final TextView toyNameText;

  /**
   * tvAfterEdit, tvItemValue, tvMust and tvToyName are stored as afterEditText, itemValueText,
   * mustText and toyNameText.
   */
  private LayoutToyVerifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAfterEdit, @NonNull TextView tvItemValue, @NonNull TextView tvMust,
      @NonNull TextView tvToyName) {
    this.rootView = rootView;
    this.afterEditText = tvAfterEdit;
    this.itemValueText = tvItemValue;
    this.mustText = tvMust;
    this.toyNameText = tvToyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToyVerifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, so the caller must add getRoot() to a layout and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToyVerifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row as the return value, so bind searches only
    // this row.
    View root = inflater.inflate(R.layout.layout_toy_verify_item, parent, false);
    // When this is true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToyVerifyItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the constructor call.
    missingId: {
      id = R.id.tv_after_edit;
      TextView afterEditText = (TextView) rootView.findViewById(id);
      if (afterEditText == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView itemValueText = (TextView) rootView.findViewById(id);
      if (itemValueText == null) {
        break missingId;
      }

      id = R.id.tv_must;
      TextView mustText = (TextView) rootView.findViewById(id);
      if (mustText == null) {
        break missingId;
      }

      id = R.id.tv_toy_name;
      TextView toyNameText = (TextView) rootView.findViewById(id);
      if (toyNameText == null) {
        break missingId;
      }

      // The cast succeeds only if the row's root is a ConstraintLayout.
      return new LayoutToyVerifyItemBinding((ConstraintLayout) rootView, afterEditText,
          itemValueText, mustText, toyNameText);
    }
    // Reached only after a break, and the message carries the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
