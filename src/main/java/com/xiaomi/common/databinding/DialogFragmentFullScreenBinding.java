/*
 * Wraps the dialog_fragment_full_screen layout, whose root FrameLayout is itself the container
 * exposed as flContainer, so both fields refer to the same view. inflate builds the layout and
 * delegates to bind, which performs no ID lookups at all.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class DialogFragmentFullScreenBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private DialogFragmentFullScreenBinding(@NonNull FrameLayout rootView,
                                            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentFullScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView rather than the inflater, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentFullScreenBinding bind(@NonNull View rootView) {
        // A null root would pass through the casts below without error and leave a binding with
        // null fields, so it is rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast to FrameLayout, so any other root type fails here with a
        // ClassCastException.
        FrameLayout flContainer = (FrameLayout) rootView;

        return new DialogFragmentFullScreenBinding((FrameLayout) rootView, flContainer);
    }
}
