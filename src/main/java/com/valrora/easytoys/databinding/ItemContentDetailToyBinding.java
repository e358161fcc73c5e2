/*
 * Gives typed access to the item_content_detail_toy layout, a ConstraintLayout holding one image
 * and three text views. inflate builds the tree and passes its root to bind. bind finds the four
 * children by id in a fixed order and creates the binding only when all were found; otherwise it
 * throws a NullPointerException with the first missing view's resource name.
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

import com.valrora.easytoys.R;

public final class ItemContentDetailToyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView, the only non-text child in this binding.
   */
  @NonNull
  public final AppCompatImageView icToy;

  @NonNull
  public final AppCompatTextView tvToyBrand;

  @NonNull
  public final AppCompatTextView tvToyName;

  @NonNull
  public final AppCompatTextView tvToySeries;

  private ItemContentDetailToyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icToy, @NonNull AppCompatTextView tvToyBrand,
      @NonNull AppCompatTextView tvToyName, @NonNull AppCompatTextView tvToySeries) {
    this.rootView = rootView;
    this.icToy = icToy;
    this.tvToyBrand = tvToyBrand;
    this.tvToyName = tvToyName;
    this.tvToySeries = tvToySeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentDetailToyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDetailToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. The parent, if given,
    // only decides its layout params.
    View root = inflater.inflate(R.layout.item_content_detail_toy, parent, false);
    // parent must be non-null here because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentDetailToyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id before searching, so a break leaves id on the failing view. For
    // example, with tv_toy_name missing, icToy and tvToyBrand are found, the third lookup returns
    // null, and id holds R.id.tv_toy_name.
    missingId: {
      id = R.id.ic_toy;
      AppCompatImageView icToy = rootView.findViewById(id);
      if (icToy == null) {
        break missingId;
      }

      id = R.id.tv_toy_brand;
      AppCompatTextView tvToyBrand = rootView.findViewById(id);
      if (tvToyBrand == null) {
        break missingId;
      }

      id = R.id.tv_toy_name;
      AppCompatTextView tvToyName = rootView.findViewById(id);
      if (tvToyName == null) {
        break missingId;
      }

      id = R.id.tv_toy_series;
      AppCompatTextView tvToySeries = rootView.findViewById(id);
      if (tvToySeries == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeeded. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemContentDetailToyBinding((ConstraintLayout) rootView, icToy, tvToyBrand, tvToyName,
          tvToySeries);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
