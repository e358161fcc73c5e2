/*
 * Binds a shipping-address row to an edit icon and five texts: area, detail address, default
 * marker, name and phone. Inflate creates the tree, optionally attaches it, and always calls bind.
 * Bind resolves the views by their iv_ and tv_ IDs in a fixed order, and the first missing one
 * triggers a NullPointerException naming it. The public field names drop the ID prefixes, so edit
 * holds the iv_edit view and phone holds tv_phone.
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

public final class ItemShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Five TextView parameters in a row means a reordered argument list in bind still compiles while
   * silently swapping, say, name and phone.
   */
  private ItemShippingAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView edit,
      @NonNull TextView area, @NonNull TextView detailAddress, @NonNull TextView isDefault,
      @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.edit = edit;
    this.area = area;
    this.detailAddress = detailAddress;
    this.isDefault = isDefault;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root for bind rather than the parent; attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Local names follow the IDs while the fields drop the prefixes; the constructor call below
      // is what pairs each lookup with its field.
      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = (TextView) rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      // For example, if tv_is_default is missing, the three earlier lookups succeed, then the
      // break leaves id at R.id.tv_is_default and the message names it.
      id = R.id.tv_is_default;
      TextView tvIsDefault = (TextView) rootView.findViewById(id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemShippingAddressBinding((ConstraintLayout) rootView, ivEdit, tvArea,
          tvDetailAddress, tvIsDefault, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
