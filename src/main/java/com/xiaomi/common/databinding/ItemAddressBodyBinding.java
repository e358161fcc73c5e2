/*
 * Binds the item_address_body layout, whose ConstraintLayout root doubles as the itemAddressBody
 * field, plus a TextView and an ImageView found by ID. inflate creates the layout and hands its
 * root to bind. bind casts the root first, then requires both children, throwing with the missing
 * resource name if either lookup fails.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class ItemAddressBodyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, taken from the root by a cast rather than by an ID
     * lookup.
     */
    @NonNull
    public final ConstraintLayout itemAddressBody;

    @NonNull
    public final TextView itemAddressBodyAddress;

    @NonNull
    public final ImageView itemAddressBodyIcon;

    private ItemAddressBodyBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout itemAddressBody,
                                   @NonNull TextView itemAddressBodyAddress,
                                   @NonNull ImageView itemAddressBodyIcon) {
        this.rootView = rootView;
        this.itemAddressBody = itemAddressBody;
        this.itemAddressBodyAddress = itemAddressBodyAddress;
        this.itemAddressBodyIcon = itemAddressBodyIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBodyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, and attaching happens only through addView,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_address_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBodyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when both children exist. id is first assigned below,
            // before any break can happen.
            ConstraintLayout itemAddressBody = (ConstraintLayout) rootView;

            id = R.id.item_address_body_address;
            TextView itemAddressBodyAddress = rootView.findViewById(id);
            if (itemAddressBodyAddress == null) {
                break missingId;
            }

            id = R.id.item_address_body_icon;
            ImageView itemAddressBodyIcon = rootView.findViewById(id);
            if (itemAddressBodyIcon == null) {
                break missingId;
            }

            return new ItemAddressBodyBinding((ConstraintLayout) rootView, itemAddressBody,
                    itemAddressBodyAddress, itemAddressBodyIcon);
        }
        // For example, with the address TextView present but item_address_body_icon absent, id
        // still holds the icon's ID when control lands here, and its resource name goes into the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
