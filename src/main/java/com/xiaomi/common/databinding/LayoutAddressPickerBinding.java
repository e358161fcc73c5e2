/*
 * Binds the address-picker panel, whose root is a ConstraintLayout with two RecyclerViews, a
 * cancel ImageView, a title and a tag TextView, and a RadioGroup together with one RadioButton.
 * inflate inflates R.layout.layout_address_picker, attaches it to the parent only on request, and
 * then calls bind. bind resolves the seven children by id in a fixed order, and the first one
 * absent from the tree ends the search with a NullPointerException carrying its resource name. A
 * binding that is returned therefore has every public field non-null, and getRoot() returns the
 * cast root.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class LayoutAddressPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressChooseRecycler;

  @NonNull
  public final ImageView addressPickerCancel;

  @NonNull
  public final TextView addressPickerTitle;

  @NonNull
  public final RecyclerView addressQuickChooseRecycler;

  @NonNull
  public final RadioButton addressSelect0;

  @NonNull
  public final RadioGroup addressSelectGroup;

  @NonNull
  public final TextView addressTagSendAddress;

  private LayoutAddressPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressChooseRecycler, @NonNull ImageView addressPickerCancel,
      @NonNull TextView addressPickerTitle, @NonNull RecyclerView addressQuickChooseRecycler,
      @NonNull RadioButton addressSelect0, @NonNull RadioGroup addressSelectGroup,
      @NonNull TextView addressTagSendAddress) {
    this.rootView = rootView;
    this.addressChooseRecycler = addressChooseRecycler;
    this.addressPickerCancel = addressPickerCancel;
    this.addressPickerTitle = addressPickerTitle;
    this.addressQuickChooseRecycler = addressQuickChooseRecycler;
    this.addressSelect0 = addressSelect0;
    this.addressSelectGroup = addressSelectGroup;
    this.addressTagSendAddress = addressTagSendAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflation only applies the parent's layout params,
    // and adding the view to the parent is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_address_picker, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressPickerBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.address_choose_recycler;
      RecyclerView addressChooseRecycler = rootView.findViewById(id);
      if (addressChooseRecycler == null) {
        break missingId;
      }

      id = R.id.address_picker_cancel;
      ImageView addressPickerCancel = rootView.findViewById(id);
      if (addressPickerCancel == null) {
        break missingId;
      }

      id = R.id.address_picker_title;
      TextView addressPickerTitle = rootView.findViewById(id);
      if (addressPickerTitle == null) {
        break missingId;
      }

      id = R.id.address_quick_choose_recycler;
      RecyclerView addressQuickChooseRecycler = rootView.findViewById(id);
      if (addressQuickChooseRecycler == null) {
        break missingId;
      }

      // address_select_0 and address_select_group are looked up separately, so the RadioButton is
      // found by its own id wherever it sits in the tree, not by its position in the group.
      id = R.id.address_select_0;
      RadioButton addressSelect0 = rootView.findViewById(id);
      if (addressSelect0 == null) {
        break missingId;
      }

      id = R.id.address_select_group;
      RadioGroup addressSelectGroup = rootView.findViewById(id);
      if (addressSelectGroup == null) {
        break missingId;
      }

      id = R.id.address_tag_send_address;
      TextView addressTagSendAddress = rootView.findViewById(id);
      if (addressTagSendAddress == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires that exact root type in the layout file, and any other
      // root throws a ClassCastException.
      return new LayoutAddressPickerBinding((ConstraintLayout) rootView, addressChooseRecycler,
          addressPickerCancel, addressPickerTitle, addressQuickChooseRecycler, addressSelect0,
          addressSelectGroup, addressTagSendAddress);
    }
    // If, say, only address_tag_send_address is missing, all six earlier lookups succeed and the
    // message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
