/*
 * A PopupWindow whose normal dismiss can be vetoed by an optional interceptor, while
 * dismissDirectly always closes it. Every constructor forwards unchanged to PopupWindow.
 */
package com.xiaomi.common.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 支持拦截关闭的弹窗
 */
public class InterceptPopupWindow extends PopupWindow {

    public InterceptPopupWindow() {
        super();
    }

    public InterceptPopupWindow(Context context) {
        super(context);
    }

    public InterceptPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public InterceptPopupWindow(View contentView) {
        super(contentView);
    }

    public InterceptPopupWindow(int width, int height) {
        super(width, height);
    }

    public InterceptPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public InterceptPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * While this is null, dismiss behaves exactly like PopupWindow.dismiss.
     */
    private OnDismissInterceptor dismissInterceptor;

    public interface OnDismissInterceptor {
        /**
         * 返回 true 拦截本次关闭
         */
        boolean onDismiss();
    }

    /**
     * 设置关闭拦截器
     */
    public void setDismissInterceptor(OnDismissInterceptor onInterceptDismiss) {
        this.dismissInterceptor = onInterceptDismiss;
    }

    @Override
    public void dismiss() {
        // The interceptor is asked on every dismiss call. Returning true leaves the window
        // showing; returning false, or having no interceptor, closes it normally.
        if (dismissInterceptor != null && dismissInterceptor.onDismiss()) {
            return;
        }
        super.dismiss();
    }

    /**
     * 直接关闭，不拦截
     */
    public void dismissDirectly() {
        // Bypasses the interceptor; use this from inside the interceptor itself, since calling
        // dismiss there would ask the interceptor again.
        super.dismiss();
    }
}
