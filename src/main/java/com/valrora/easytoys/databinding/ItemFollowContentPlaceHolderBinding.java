/*
 * Wraps the root view of the item_follow_content_place_holder layout, which exposes no child
 * views, so the binding only holds the inflated or supplied root and hands it back from getRoot.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

/**
 * 描述：列表用户内容占位View
 */
public final class ItemFollowContentPlaceHolderBinding implements ViewBinding {
    @NonNull
    private final View root;

    private ItemFollowContentPlaceHolderBinding(@NonNull View rootView) {
        this.root = rootView;
    }

    @NonNull
    public static ItemFollowContentPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemFollowContentPlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the view is added to parent afterwards only when
        // attachToParent is true, so passing true with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_follow_content_place_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemFollowContentPlaceHolderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new ItemFollowContentPlaceHolderBinding(rootView);
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
