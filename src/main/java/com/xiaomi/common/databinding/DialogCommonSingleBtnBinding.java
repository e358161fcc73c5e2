/*
 * Binds the dialog_common_single_btn layout: a ConstraintLayout root holding two TextViews and a
 * plain View, each looked up by ID once and kept in final fields. Callers either inflate the
 * layout through inflate, which hands the new root to bind, or pass an already inflated root
 * straight to bind. Either way, bind must find all three IDs, or it throws before any binding
 * object exists.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class DialogCommonSingleBtnBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogDesc1;

    @NonNull
    public final TextView tvNegative1;

    @NonNull
    public final View view1;

    private DialogCommonSingleBtnBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView dialogDesc1, @NonNull TextView tvNegative1,
                                         @NonNull View view1) {
        this.rootView = rootView;
        this.dialogDesc1 = dialogDesc1;
        this.tvNegative1 = tvNegative1;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonSingleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_common_single_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonSingleBtnBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // naming the first view that was not found. The checks run in declaration order and stop
        // at the first miss.
        missingId:
        {
            id = R.id.dialog_desc1;
            TextView dialogDesc1 = rootView.findViewById(id);
            if (dialogDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_negative1;
            TextView tvNegative1 = rootView.findViewById(id);
            if (tvNegative1 == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            return new DialogCommonSingleBtnBinding((ConstraintLayout) rootView, dialogDesc1,
                    tvNegative1, view1);
        }
        // Turns the failing numeric ID into its resource name for the message. For example, if
        // tv_negative1 is absent, dialog_desc1 was already found and id holds R.id.tv_negative1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
