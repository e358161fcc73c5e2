/*
 * Wraps the item_address_header layout, whose root is a single TextView exposed both through
 * getRoot and as itemAddressHeaderText. inflate builds it and delegates to bind, which does no ID
 * lookup: it only checks for null and casts.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class ItemAddressHeaderBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemAddressHeaderText;

    private ItemAddressHeaderBinding(@NonNull TextView rootView,
                                     @NonNull TextView itemAddressHeaderText) {
        this.rootView = rootView;
        this.itemAddressHeaderText = itemAddressHeaderText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only takes layout params from parent. Attaching is a separate addView call,
        // which requires parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_address_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressHeaderBinding bind(@NonNull View rootView) {
        // This guards the casts below, which would let null through and leave both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView makes this cast throw ClassCastException.
        TextView itemAddressHeaderText = (TextView) rootView;

        return new ItemAddressHeaderBinding((TextView) rootView, itemAddressHeaderText);
    }
}
