/*
 * Binds the dialog_fragment_progress_loading layout: a FrameLayout root with a constraint-layout
 * Placeholder, two CircularProgressIndicator views and a TextView. inflate builds the layout and
 * passes its root to bind. bind resolves the four children by ID in a fixed order and either
 * returns a binding holding all of them or throws, naming the first one it could not find. The
 * fields are final, so a binding keeps the views found at bind time.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.xiaomi.common.R;

public final class DialogFragmentProgressLoadingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Placeholder placeHolder;

    @NonNull
    public final CircularProgressIndicator progress;

    /**
     * This is a second indicator with its own ID, looked up separately from progress. Both must
     * exist for bind to succeed.
     */
    @NonNull
    public final CircularProgressIndicator progressCover;

    @NonNull
    public final TextView progressText;

    private DialogFragmentProgressLoadingBinding(@NonNull FrameLayout rootView,
                                                 @NonNull Placeholder placeHolder, @NonNull CircularProgressIndicator progress,
                                                 @NonNull CircularProgressIndicator progressCover, @NonNull TextView progressText) {
        this.rootView = rootView;
        this.placeHolder = placeHolder;
        this.progress = progress;
        this.progressCover = progressCover;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so parent only shapes the root's layout params. A null
        // parent cannot be combined with attachToParent set to true.
        View root = inflater.inflate(R.layout.dialog_fragment_progress_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentProgressLoadingBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID currently being searched, so after a break it identifies the missing
        // view. For example, with place_holder and progress present but progress_cover absent, the
        // block exits at the third check and id equals R.id.progress_cover.
        missingId:
        {
            id = R.id.place_holder;
            Placeholder placeHolder = rootView.findViewById(id);
            if (placeHolder == null) {
                break missingId;
            }

            id = R.id.progress;
            CircularProgressIndicator progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_cover;
            CircularProgressIndicator progressCover = rootView.findViewById(id);
            if (progressCover == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child is found, so a wrong root
            // type surfaces as a ClassCastException rather than as a missing-ID error.
            return new DialogFragmentProgressLoadingBinding((FrameLayout) rootView, placeHolder,
                    progress, progressCover, progressText);
        }
        // getResourceName converts the numeric ID back to its resource name, so the exception
        // message names the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
