/*
 * Binds the common-member header layout, whose root is a single TextView, so root and headerText
 * are the same view and no child lookup is done.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

/**
 * Description:共同成员头部item
 */
public final class ItemGroupCommonMemberHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView root;
    @NonNull
    public final TextView headerText;

    private ItemGroupCommonMemberHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerTv) {
        this.root = rootView;
        this.headerText = headerTv;
    }

    @NonNull
    public static ItemGroupCommonMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemGroupCommonMemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attachToParent true needs a non-null parent because the view is added by
        // hand after an unattached inflate.
        View root = inflater.inflate(R.layout.item_group_common_member_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemGroupCommonMemberHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The null check above gives a named error; this cast throws ClassCastException if the
            // view passed in is not a TextView.
            TextView tv = (TextView)rootView;
            return new ItemGroupCommonMemberHeaderBinding(tv, tv);
        }
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.root;
    }
}
