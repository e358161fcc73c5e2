/*
 * A panel with a progress bar and a summary text that switches between a loading state and a
 * message state. All constructors chain to the three-argument one, which inflates the layout and
 * stores both child views, so every other method can rely on them. showLoading shows the spinner
 * with either the text given to setLoadingString or the default loading string; showError and
 * showMessage hide the spinner, set the text and make the panel visible.
 */
package com.norlatix.ucashier.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlatix.ucashier.R;

/**
 * 显示加载状态和错误信息的页面
 */
public class CommonErrorView extends LinearLayout {

    private ProgressBar progressBar;
    private TextView summaryView;

    /**
     * Null until setLoadingString is called; an empty value is treated the same as unset.
     */
    private String loadingText;

    public CommonErrorView(Context context) {
        this(context, null);
    }

    public CommonErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        // loadingText is read at call time, so setLoadingString must come before showLoading. This
        // method does not change the panel's own visibility.
        summaryView.setText(TextUtils.isEmpty(loadingText) ? getResources().getString(R.string.ucashier_loading) : loadingText);
    }

    public void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ucashier_common_error_view, this);
        progressBar = findViewById(R.id.progress);
        summaryView = findViewById(R.id.summary);
    }

    public void showError(String message) {
        showMessage(message, null);
    }

    public void showMessage(String message, OnClickListener retryListener) {
        progressBar.setVisibility(View.GONE);
        summaryView.setText(message);
        this.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the spinner and clears the text, but leaves the panel's own visibility as it is.
     */
    public void hideError() {
        progressBar.setVisibility(View.GONE);
        summaryView.setText("");
    }

    public void setLoadingString(String loading) {
        this.loadingText = loading;
    }
}
