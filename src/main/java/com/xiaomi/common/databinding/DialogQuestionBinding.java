/*
 * Binds the dialog_question layout: a ConstraintLayout root containing two TextView buttons, two
 * nested ConstraintLayouts, an icon, a Space and two description TextViews. inflate creates the
 * layout and hands its root to bind, which looks up all eight children by ID. Each one must be
 * present, because the first miss aborts the binding with an exception carrying that view's
 * resource name. The resulting object only holds references; callers reach the views through its
 * final public fields and getRoot.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class DialogQuestionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancelQuestion;

    @NonNull
    public final TextView btnGoQuestion;

    @NonNull
    public final ConstraintLayout clDialog;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Space is a plain Android widget that draws nothing, but it is still a required lookup, so
     * removing it from the layout makes bind throw.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvDesc2;

    private DialogQuestionBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView btnCancelQuestion, @NonNull TextView btnGoQuestion,
                                  @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivIcon,
                                  @NonNull Space space, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2) {
        this.rootView = rootView;
        this.btnCancelQuestion = btnCancelQuestion;
        this.btnGoQuestion = btnGoQuestion;
        this.clDialog = clDialog;
        this.clTitle = clTitle;
        this.ivIcon = ivIcon;
        this.space = space;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the root. Attaching is done by addView below, so
        // parent cannot be null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuestionBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in the order listed and share one id variable. For instance, if
        // only tv_desc2 is missing, seven lookups succeed and the break leaves id set to
        // R.id.tv_desc2.
        missingId:
        {
            id = R.id.btn_cancel_question;
            TextView btnCancelQuestion = rootView.findViewById(id);
            if (btnCancelQuestion == null) {
                break missingId;
            }

            id = R.id.btn_go_question;
            TextView btnGoQuestion = rootView.findViewById(id);
            if (btnGoQuestion == null) {
                break missingId;
            }

            id = R.id.cl_dialog;
            ConstraintLayout clDialog = rootView.findViewById(id);
            if (clDialog == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_desc1;
            TextView tvDesc1 = rootView.findViewById(id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = rootView.findViewById(id);
            if (tvDesc2 == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. The root is cast to
            // ConstraintLayout, which throws ClassCastException for any other root type.
            return new DialogQuestionBinding((ConstraintLayout) rootView, btnCancelQuestion,
                    btnGoQuestion, clDialog, clTitle, ivIcon, space, tvDesc1, tvDesc2);
        }
        // Runs only after a break. The message uses the resource name of whichever ID stopped the
        // chain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
