/*
 * Binds one row of the toy edit form: a ConstraintLayout root with an arrow image and the name,
 * value and must text views. inflate inflates the row without attaching it, adds it to parent when
 * asked, and passes the row to bind. bind resolves iv_arrow, tv_item_value, tv_must and
 * tv_toy_name in turn. It throws a NullPointerException naming the first view that is absent.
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

public final class LayoutToyEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView itemValueText;

  @NonNull
  public final TextView mustText;

  @NonNull
  public final TextView toyNameText;

  /**
   * The arguments ivArrow, tvItemValue, tvMust and tvToyName map to arrowImage, itemValueText,
   * mustText and toyNameText.
   */
  private LayoutToyEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvItemValue, @NonNull TextView tvMust,
      @NonNull TextView tvToyName) {
    this.rootView = rootView;
    this.arrowImage = ivArrow;
    this.itemValueText = tvItemValue;
    this.mustText = tvMust;
    this.toyNameText = tvToyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, narrower than the View that ViewBinding declares, so callers need
    // no cast to use it as one.
    return rootView;
  }

  @NonNull
  public static LayoutToyEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout params are not applied, so whoever adds the row later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToyEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the row itself, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_toy_edit_item, parent, false);
    // A non-null parent is required here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToyEditItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a missing view breaks out with id set to that view's id and skips the
    // return.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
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

      // Reached only when all four lookups succeed, and the cast needs the row's root to be a
      // ConstraintLayout.
      return new LayoutToyEditItemBinding((ConstraintLayout) rootView, arrowImage, itemValueText,
          mustText, toyNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
