/*
 * Wraps the item_address_quick_choose layout, which consists of one TextView serving as both the
 * root and itemAddressQuickChooseText. The view comes either from inflate, which loads the layout
 * and forwards its root, or from a caller passing an existing view straight to bind.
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

public final class ItemAddressQuickChooseBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView itemAddressQuickChooseText;

    private ItemAddressQuickChooseBinding(@NonNull TextView rootView,
                                          @NonNull TextView itemAddressQuickChooseText) {
        this.rootView = rootView;
        this.itemAddressQuickChooseText = itemAddressQuickChooseText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressQuickChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressQuickChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from that parent. A
        // true attachToParent then adds the root via addView, so parent cannot be null in that
        // case.
        View root = inflater.inflate(R.layout.item_address_quick_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressQuickChooseBinding bind(@NonNull View rootView) {
        // A null root is rejected here with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A single cast supplies both fields, so they reference the same TextView, and a
        // non-TextView root throws ClassCastException.
        TextView itemAddressQuickChooseText = (TextView) rootView;

        return new ItemAddressQuickChooseBinding((TextView) rootView, itemAddressQuickChooseText);
    }
}
