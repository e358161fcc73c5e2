/*
 * Binds the dialog_warn_layout layout: a ConstraintLayout root with a TextView, a plain View and
 * an AppCompatTextView, all required. inflate builds the layout from resources and passes its root
 * to bind. bind resolves the three children by ID in order and throws, naming the ID, at the first
 * one that is absent.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class DialogWarnLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnKnown;

    /**
     * This field is typed only as View, so a widget of any class with this ID satisfies the
     * lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView tvWarn;

    private DialogWarnLayoutBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView btnKnown, @NonNull View divider,
                                    @NonNull AppCompatTextView tvWarn) {
        this.rootView = rootView;
        this.btnKnown = btnKnown;
        this.divider = divider;
        this.tvWarn = tvWarn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. A true attachToParent then calls
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_warn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWarnLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that breaking out reports the right view. If
        // btn_known and divider are found but tv_warn is not, the message names tv_warn.
        missingId:
        {
            id = R.id.btn_known;
            TextView btnKnown = rootView.findViewById(id);
            if (btnKnown == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_warn;
            // The generic findViewById result is cast on assignment, so a view of another type
            // with this ID throws ClassCastException here instead of reaching the null check.
            AppCompatTextView tvWarn = rootView.findViewById(id);
            if (tvWarn == null) {
                break missingId;
            }

            return new DialogWarnLayoutBinding((ConstraintLayout) rootView, btnKnown, divider,
                    tvWarn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
