/*
 * Wraps a content area with loading, error and empty-tip views inflated from one shared layout,
 * and switches among them. Every constructor inflates that layout and caches its views, so content
 * can be added right away through the factory methods or the content setters. Each show method
 * first calls hideStatusViews and then reveals its own view. The content container is only ever
 * made visible here, never hidden.
 */
package com.xiaomi.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.xiaomi.common.R;

public class PublicLoadLayout extends ConstraintLayout {
    /**
     * Refers to the same publicContent view as contentRoot; all inflated or added content goes
     * here.
     */
    private LinearLayout contentContainer;
    private TextView retryButton, nullTip;
    private Group loadingGroup;
    private Group errorGroup;
    private LinearLayout contentRoot;

    public PublicLoadLayout(Context context) {
        super(context);
        initViews(context);
    }

    public PublicLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PublicLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public PublicLoadLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public static PublicLoadLayout createWithLayoutId(Context context, int layoutId) {
        PublicLoadLayout layout = new PublicLoadLayout(context);
        layout.setContentLayoutId(layoutId);
        return layout;
    }

    public static PublicLoadLayout createWithView(Context context, View view) {
        PublicLoadLayout layout = new PublicLoadLayout(context);
        layout.addContentView(view);
        return layout;
    }

    /**
     * Inflates the default layout as children of this view, then caches views by id; every other
     * method dereferences these fields.
     */
    private void initViews(Context context) {
        ViewGroup.inflate(context, R.layout.public_default_layout, this);
        contentRoot = findViewById(R.id.publicContent);
        loadingGroup = findViewById(R.id.publicLoadingGroup);
        errorGroup = findViewById(R.id.publicRequestError);
        retryButton = findViewById(R.id.publicRetryBtn);
        nullTip = findViewById(R.id.publicNullTip);
        contentContainer = findViewById(R.id.publicContent);
    }

    public void setContentLayoutId(int viewId) {
        // Inflating with a non-null root attaches the views, so calling this twice stacks both
        // layouts instead of replacing the first.
        ViewGroup.inflate(getContext(), viewId, contentContainer);
        contentContainer.setVisibility(VISIBLE);
    }


    public void addContentView(View view) {
        contentContainer.addView(view);
        contentContainer.setVisibility(VISIBLE);
    }

    /**
     * Only views that are currently VISIBLE are touched, so INVISIBLE ones stay that way;
     * requestLayout makes ConstraintLayout reapply a Group's visibility to its referenced views.
     */
    public void hideStatusViews() {
        if (errorGroup.getVisibility() == View.VISIBLE) {
            errorGroup.setVisibility(View.GONE);
            errorGroup.requestLayout();
        }
        if (loadingGroup.getVisibility() == View.VISIBLE) {
            loadingGroup.setVisibility(View.GONE);
            loadingGroup.requestLayout();
        }
        if (nullTip.getVisibility() == View.VISIBLE) {
            nullTip.setVisibility(View.GONE);
        }
    }


    public void showContent() {
        hideStatusViews();
        if (contentContainer.getVisibility() != View.VISIBLE) {
            contentContainer.setVisibility(View.VISIBLE);
        }
    }

    public View getRetryButton() {
        return retryButton;
    }

    public void showLoading() {
        hideStatusViews();
        if (loadingGroup.getVisibility() != View.VISIBLE) {
            loadingGroup.setVisibility(View.VISIBLE);
            loadingGroup.requestLayout();
        }
    }


    /**
     * hideStatusViews has just hidden the tip, so this check always passes; null or empty text
     * keeps the previous text, e.g. showNullTip("No data") then showNullTip(null) shows "No data"
     * again.
     */
    public void showNullTip(String nullTip) {
        hideStatusViews();
        if (this.nullTip.getVisibility() != View.VISIBLE) {
            this.nullTip.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(nullTip)) {
                this.nullTip.setText(nullTip);
            }
        }
    }

    public void showError() {
        hideStatusViews();
        if (errorGroup.getVisibility() != View.VISIBLE) {
            errorGroup.setVisibility(View.VISIBLE);
            errorGroup.requestLayout();
        }
    }
}
