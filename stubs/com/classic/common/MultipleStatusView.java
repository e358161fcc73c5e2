// Stand-in for MultipleStatusView (classic.common): switches between its content children and a loading, empty,
// error or no-network view. Layouts may name those views with app:loadingView, app:emptyView, app:errorView and
// app:noNetworkView; otherwise a plain default is built. Taps on the empty, error and no-network views reach the
// retry listener.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;

    private final int[] layoutIds = new int[5];
    private final View[] statusViews = new View[5];
    private final List<View> contentViews = new ArrayList<>();
    private int viewStatus = STATUS_CONTENT;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String[] names = {"contentView", "loadingView", "emptyView", "errorView", "noNetworkView"};
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // The loop starts at 1, so app:contentView is never read and the children inflated
            // inside the view are the only content; the published MultipleStatusView can also
            // inflate a content layout named by that attribute.
            for (int s = 1; s < names.length; s++) {
                if (names[s].equals(attrs.getAttributeName(i))) layoutIds[s] = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) contentViews.add(getChildAt(i));
    }

    public final int getViewStatus() {
        return viewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
        for (int s = STATUS_EMPTY; s <= STATUS_NO_NETWORK; s++) {
            if (statusViews[s] != null) statusViews[s].setOnClickListener(onRetryClickListener);
        }
    }

    public final void showContent() {
        viewStatus = STATUS_CONTENT;
        for (View view : statusViews) {
            if (view != null) view.setVisibility(GONE);
        }
        for (View view : contentViews) view.setVisibility(VISIBLE);
    }

    public final void showLoading() {
        show(STATUS_LOADING);
    }

    public final void showEmpty() {
        show(STATUS_EMPTY);
    }

    public final void showError() {
        show(STATUS_ERROR);
    }

    public final void showNoNetwork() {
        show(STATUS_NO_NETWORK);
    }

    private void show(int status) {
        viewStatus = status;
        if (statusViews[status] == null) {
            View view = layoutIds[status] != 0
                    ? LayoutInflater.from(getContext()).inflate(layoutIds[status], this, false)
                    : defaultView(status);
            if (status != STATUS_LOADING) view.setOnClickListener(onRetryClickListener);
            statusViews[status] = view;
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (View view : contentViews) view.setVisibility(GONE);
        for (int s = 0; s < statusViews.length; s++) {
            if (statusViews[s] != null) statusViews[s].setVisibility(s == status ? VISIBLE : GONE);
        }
    }

    private View defaultView(int status) {
        if (status == STATUS_LOADING) {
            ProgressBar progress = new ProgressBar(getContext());
            RelativeLayout box = new RelativeLayout(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            box.addView(progress, lp);
            return box;
        }
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(status == STATUS_EMPTY ? "暂无数据" : status == STATUS_ERROR ? "加载失败，点击重试" : "网络异常，点击重试");
        return text;
    }
}
