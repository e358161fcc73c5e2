/*
 * Binds the edittext_dialog_common layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, an EditText and four TextViews. inflate produces the layout and hands its root
 * to bind. bind performs six lookups in a fixed order and builds the binding only when all
 * succeed; otherwise it throws with the resource name of the first missing ID. Callers then reach
 * the views through the final public fields, which do not change after construction.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class EdittextDialogCommonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This container is held separately from rootView, and getRoot returns the outer root, not
     * this container.
     */
    @NonNull
    public final ConstraintLayout editContainer;

    /**
     * This is the only editable view bound here. This class does not connect it to tvTextNum or to
     * any other field.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTextNum;

    @NonNull
    public final TextView tvTitle;

    private EdittextDialogCommonBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout editContainer, @NonNull EditText etContent,
                                        @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTextNum,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editContainer = editContainer;
        this.etContent = etContent;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTextNum = tvTextNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdittextDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdittextDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only. Attaching goes through addView, which needs parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.edittext_dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdittextDialogCommonBinding bind(@NonNull View rootView) {
        int id;
        // The six checks share id. For example, if et_content is missing, the block exits after
        // the second assignment and the message reports et_content, while tv_negative and the
        // later IDs are never searched.
        missingId:
        {
            id = R.id.edit_container;
            ConstraintLayout editContainer = rootView.findViewById(id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            TextView tvNegative = rootView.findViewById(id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            TextView tvPositive = rootView.findViewById(id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tv_text_num;
            TextView tvTextNum = rootView.findViewById(id);
            if (tvTextNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with all six views non-null, matching the @NonNull fields. The cast
            // requires the root to be a ConstraintLayout.
            return new EdittextDialogCommonBinding((ConstraintLayout) rootView, editContainer,
                    etContent, tvNegative, tvPositive, tvTextNum, tvTitle);
        }
        // Builds the message from the resource name of the ID that caused the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
