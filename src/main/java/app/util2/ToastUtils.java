/*
 * Shows toasts with custom layouts while tracking at most one live toast in currentToast. Every
 * show method except showToastDirect ends in showToast. That method drops empty text, and also
 * drops text sent while ActivityManager2 reports the app is not in the foreground, unless
 * background display is allowed. On the UI thread it then either rewrites the current toast's text
 * and duration or builds a new toast from the given layout. A main-looper ToastHandler cancels and
 * clears that toast after 2000 or 3500 ms. On API level 28 both reuse and the timed cancel are
 * skipped.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.common.R;
import com.xiaomi.common.mvvm.BaseApplication;

import app.mmkv.ActivityManager2;

import app.upgrade.sdk.core.util.TaskExecutor;

import app.log.Logger;

/**
 * 新版吐司提示, 具有消除显示时长的效果
 */
public class ToastUtils {

    private static final String TAG = "ToastUtils";

    /**
     * Created lazily inside the UI-thread block of showToast and bound to the main looper.
     */
    private static ToastHandler toastHandler;

    /**
     * Written by showToast, which reuses or replaces it, and by ToastHandler, which cancels it and
     * sets it to null.
     */
    private static Toast currentToast;

    /**
     * Delays after which ToastHandler cancels the toast. The dismissal depends on these values,
     * not on the LENGTH_SHORT or LENGTH_LONG passed to the toast.
     */
    private static final int SHORT_DURATION_MS = 2000;
    private static final int LONG_DURATION_MS = 3500;

    public static Toast getCurrentToast() {
        return currentToast;
    }

    public static Toast setCurrentToast(Toast currentToast) {
        ToastUtils.currentToast = currentToast;
        return currentToast;
    }

    public static void showAllowBackgroundToast(final String toast) {
        // The flags are isShort, isAllowBackground, isCenter and isBubble. This is the only method
        // that passes true for isAllowBackground.
        showToast(toast, R.layout.layout_custom_toast, true, true, false, false);
    }

    public static void showBubbleToast(final String toast) {
        showToast(toast, R.layout.layout_white_bubble, true, false, false, true);
    }

    public static void showBlackToastRes(int resID) {
        showToast(BaseApplication.context.getString(resID), R.layout.layout_black_p81_toast, true, false, true, false);
    }

    public static void show(int resID) {
        showBlackToastRes(resID);
    }

    public static void showToast(int resID) {
        showBlackToastRes(resID);
    }

    public static void showToast(final String toast) {
        showBlackToast(toast);
    }

    public static void showMessage(final String toast) {
        showBlackToast(toast);
    }

    public static void showBlackToast(final String toast) {
        showToast(toast, R.layout.layout_black_p81_toast, true, false, true, false);
    }

    public static void showCustomToastRes(int resID) {
        try {
            showToast(BaseApplication.context.getString(resID), R.layout.layout_custom_toast, true, false, false, false);
        } catch (Resources.NotFoundException e) {
            // When the resource is missing, the numeric id itself is shown; for example, resID
            // 12345 shows "12345".
            showToast("" + resID, R.layout.layout_custom_toast, true, false, false, false);
        }
    }


    /**
     * 带有Duration的吐司
     *
     * @param resID
     * @param isShort
     */
    public static void showToastWithLayout(int resID, int toastLayout, boolean isShort) {
        try {
            showToast(BaseApplication.context.getString(resID), toastLayout, isShort, false, false, false);
        } catch (Resources.NotFoundException e) {
            // This fallback uses layout_custom_toast, not the caller's toastLayout.
            showToast("" + resID, R.layout.layout_custom_toast, isShort, false, false, false);
        }
    }


    /**
     * 带有Duration的吐司
     *
     * @param resID
     * @param isShort
     */
    public static void showToastResShort(int resID, boolean isShort) {
        showToastWithLayout(resID, R.layout.layout_custom_toast, isShort);
    }

    public static void showCustomToast(final String toast) {
        showToast(toast, R.layout.layout_custom_toast, true, false, false, false);
    }

    public static void showToast(final String toast, final int toastLayout, final boolean isShort, boolean isAllowBackground, final boolean isCenter, final boolean isBubble) {


        //空的Toast 无法显示
        if (TextUtils.isEmpty(toast)) {
            return;
        }

        final Context context = BaseApplication.context;

        // Text sent while the app is in the background is logged and dropped.
        if (!isAllowBackground && !ActivityManager2.getInstance().isForeground()) {
            Logger.debug("activity is background,toast message is %s", toast);
            return;
        }


        TaskExecutor.getInstance().runOnUiThread(() -> {
            // 优先复用当前的 Toast, 只更新文本和时长
            boolean reused = false;
            // A reused toast keeps the layout and gravity it was built with, so a bubble request
            // made while a centred toast is still alive stays centred. If the view has no
            // R.id.message, the exception is swallowed, reused stays false and a new toast is
            // built.
            if (Build.VERSION.SDK_INT != 28 && currentToast != null && currentToast.getView() != null) {
                try {
                    TextView textView = currentToast.getView().findViewById(R.id.message);
                    textView.setText(toast);
                    currentToast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
                    reused = true;
                } catch (Exception err) {
                }
            }


            // Only a newly built toast is created here. Every show, reused or new, replaces any
            // queued cancel message with one timed for the current request.
            if (!reused) {
                currentToast = Toast.makeText(context, toast, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);

                // isCenter takes priority over isBubble. With neither set, the system's default
                // gravity stays.
                if (isCenter) {
                    currentToast.setGravity(Gravity.CENTER, 0, 0);
                } else if (isBubble) {
                    currentToast.setGravity(Gravity.BOTTOM | Gravity.END, DimenUtils.getDimen(R.dimen.dimen_dp_44), DimenUtils.getDimen(R.dimen.dimen_dp_191));
                }

                // toastLayout must contain a TextView with id message; otherwise the setText below
                // throws.
                View currentToastView = LayoutInflater.from(context).inflate(toastLayout, null);
                TextView textView = currentToastView.findViewById(R.id.message);
                textView.setText(toast);
                currentToast.setView(currentToastView);

            }

            if (toastHandler == null) {
                toastHandler = new ToastHandler(Looper.getMainLooper());
            }
            toastHandler.removeMessages(17);
            // For example, a short toast at t=0 would be cancelled at 2000 ms. A long one shown at
            // t=1000 removes that message and is cancelled at 4500 ms.
            toastHandler.sendEmptyMessageDelayed(17, isShort ? SHORT_DURATION_MS : LONG_DURATION_MS);

            currentToast.show();
        });
    }

    public static void showCustomToastDuration(final String toast, boolean isShort) {
        showToast(toast, R.layout.layout_custom_toast, isShort, false, false, false);
    }

    public static void showToastDirect(final String toast, final int toastLayout, final boolean isShort) {

        // This toast is standalone. It has no empty-text or foreground check and no switch to the
        // UI thread. It is not stored in currentToast, so ToastHandler never cancels it.
        Toast toastItem = Toast.makeText(BaseApplication.context, toast, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        View view = LayoutInflater.from(BaseApplication.context).inflate(toastLayout, null);
        TextView textView = view.findViewById(R.id.message);
        textView.setText(toast);
        toastItem.setView(view);

        toastItem.show();
    }

    public static class ToastHandler extends Handler {

        public ToastHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 17) {
                // On API 28 the message does nothing, and the toast runs for its system duration.
                // A null toast means it was already cleared.
                if (Build.VERSION.SDK_INT == 28 || getCurrentToast() == null) {
                    return;
                }

                getCurrentToast().cancel();
                // Clearing the field makes the next show build a fresh toast instead of updating
                // the cancelled one.
                setCurrentToast(null);
            }

        }
    }

}
