/*
 * Provides a base layout for dialog content views. setDialog stores the AlertDialog in the public
 * dialog field and attaches a dismiss listener and a show listener. The dismiss listener forwards
 * to a DialogClickListener held in a static SoftReference. Because that reference and pageData are
 * static, every instance shares them, and the last setOnDialogClickListener call from any instance
 * wins. Subclasses read the dialog field to dismiss or inspect the dialog.
 */
package com.xiaomi.upgrade.aphrodite.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import app.update.page.PageName;

public class BaseDialog extends RelativeLayout {

    /**
     * The garbage collector may clear a SoftReference under memory pressure, so readers check both
     * the reference and get() for null.
     */
    public static SoftReference<DialogClickListener> dialogListener;
    private static PageName pageData;
    private static String simpleName = BaseDialog.class.getSimpleName();
    private static final String LOG_TAG = "D-";
    /**
     * This stays null until setDialog runs, and subclasses guard on that.
     */
    public AlertDialog dialog;

    public BaseDialog(Context context) {
        super(context);
        initView();
    }

    public BaseDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
    }

    /**
     * The dismiss event goes to whichever DialogClickListener was registered last through any
     * instance.
     */
    public static class PageDismissListener implements DialogInterface.OnDismissListener {
        private WeakReference<Context> contextRef;
        private WeakReference<AlertDialog> dialogRef;

        public PageDismissListener(Context context, AlertDialog dialog) {
            this.contextRef = new WeakReference<>(context);
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // The callback is forwarded only when a listener was registered and the collector has
            // not cleared it.
            if (dialogListener != null && dialogListener.get() != null) {
                dialogListener.get().onDismiss();
            }
        }
    }

    public static class PageShowListener implements DialogInterface.OnShowListener {

        private WeakReference<Context> contextRef;
        private String pageName;
        private String pageId;

        public PageShowListener(Context context, String pageName, String pageId) {
            this.contextRef = new WeakReference<>(context);
            this.pageName = pageName;
            this.pageId = pageId;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            if (contextRef != null && contextRef.get() == null) {
            }
        }
    }

    /**
     * Passing null clears the field and installs no listeners. The listeners set here are replaced
     * if the caller later sets its own on the same dialog.
     */
    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
        if (dialog == null) { return; }

        dialog.setOnDismissListener(new PageDismissListener(getContext(), this.dialog));
        dialog.setOnShowListener(new PageShowListener(getContext(), "", ""));
    }


    public void setOnDialogClickListener(final DialogClickListener dialogListener) {
        // This writes the static field through an instance method, so it replaces the listener for
        // all instances.
        this.dialogListener = new SoftReference<>(dialogListener);
    }

    public void setPageData(PageName pageData) {
        this.pageData = pageData;
    }

    public interface DialogClickListener {
        void onConfirm();
        void onCancel();
        void onDismiss();
    }
}
