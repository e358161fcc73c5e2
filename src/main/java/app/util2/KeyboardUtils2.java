/*
 * Measures the soft keyboard as the gap between a window's decor view bottom and the bottom of its
 * visible display frame. A gap no larger than the status plus navigation bar heights is taken as
 * system bars: it is stored as the window's offset in a decor view tag (and in the static
 * keyboardOffset) and reported as 0. A larger gap is reported minus that stored offset. The show
 * checks, the height query and the layout listener all go through this measurement, so each call
 * may refresh the stored offset. The listener methods register one global layout listener on the
 * content view and keep it in a view tag so it can later be removed.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.log.Logger;

public class KeyboardUtils2 {

    /**
     * Tag key under which the content view holds the layout listener registered by
     * addKeyboardListenerForWindow.
     */
    private final static int TAG_KEYBOARD_LISTENER = -8;
    /**
     * Key for the per-window bar gap stored on the decor view.
     */
    private final static int TAG_KEYBOARD_OFFSET = -9;
    /**
     * Shared by every window. It holds the last gap that was small enough to count as system bars;
     * the gap subtracted from later keyboard heights is kept per window on its decor view.
     */
    private static int keyboardOffset = 0;

    /**
     * 键盘高度发生变化的监听回调
     */
    public interface KeyboardHeightListener {

        /**
         * 当键盘高度发生变化的时候触发
         *
         * @param height 键盘高度
         */
        void onHeightChanged(int height);

    }

    /**
     * Delegates to the decor view measurement, so it also refreshes the window's stored bar
     * offset.
     */
    public static int getWindowInvisibleHeight(Window window) {
        return getDecorViewInvisibleHeight(window);
    }

    /**
     * 隐藏键盘
     *
     * @param editText 输入框
     */
    public static void hideSoftInput(EditText editText) {
        ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 获取屏幕底部无效用户区域高度(不含虚拟按键)
     */
    private static int getContentViewInvisibleHeight(final Window window) {
        final View contentView =
                window.findViewById(android.R.id.content);
        if (null == contentView) {
            return 0;
        }
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        Logger.debug("InputManagerUtils getContentViewInvisibleHeight:%d ",
                contentView.getBottom() - r.bottom);
        // Uses the same bar threshold as the decor view measurement but measures the content view,
        // stores no offset and subtracts none, so a gap just above the bar heights is returned
        // whole.
        int diff = Math.abs((contentView.getBottom() - r.bottom));
        if (diff <= (SystemUtils.getStatusBarHeight() + SystemUtils
                .getNavigationBarHeight())) {
            return 0;
        }
        return diff;
    }

    /**
     * 获取屏幕不可见区域高度
     */
    private static int getDecorViewInvisibleHeight(@NonNull final Window window) {
        final View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        Logger.debug("InputManagerUtils getDecorViewInvisibleHeight: %d",
                (decorView.getBottom() - outRect.bottom));
        int diff = Math.abs((decorView.getBottom() - outRect.bottom));
        // Example with a status bar of 63 and a navigation bar of 126: with no keyboard the gap is
        // 126, which is stored and 0 is returned; when the keyboard opens the gap becomes 900 and
        // 900 - 126 = 774 is returned.
        if (diff <= (SystemUtils.getNavigationBarHeight() + SystemUtils
                .getStatusBarHeight())) {
            keyboardOffset = diff;
            decorView.setTag(TAG_KEYBOARD_OFFSET, diff);
            return 0;
        }
        // If no small gap has been seen yet for this window, the offset is 0.
        Object offset = decorView.getTag(TAG_KEYBOARD_OFFSET);
        return diff - (offset instanceof Integer ? (Integer) offset : 0);
    }

    /**
     * 隐藏软键盘
     *
     * @param view View
     */
    public static void hideSoftInputForView(final View view) {
        InputMethodManager imm =
                (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service there is nothing to hide, so the call just returns.
        if (null == imm) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * 判断软键盘是否显示
     *
     * @param activity 宿主Activity
     */
    public static boolean isKeyboardShowingForActivity(@NonNull final Activity activity) {
        Window window = activity.getWindow();
        int invisibleHeight = getDecorViewInvisibleHeight(window);
        // True only when the gap exceeds both the combined bar heights and the stored offset.
        return invisibleHeight > 0;
    }

    /**
     * 根据Window 判断软键盘是否显示
     *
     * @param window 宿主Window
     */
    public static boolean isKeyboardShowing(Window window) {
        // A null window is reported as no keyboard.
        if (window == null) {
            return false;
        }
        int invisibleHeight = getDecorViewInvisibleHeight(window);
        return invisibleHeight > 0;
    }

    /**
     * 显示键盘
     */
    public static void showSoftInput(EditText editText) {
        InputMethodManager mInputMethodManager =
                (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requesting focus first makes the edit text the focused view when the input method is
        // asked to show for it.
        editText.requestFocus();
        mInputMethodManager.showSoftInput(editText, 0);
    }

    /**
     * 添加键盘高度变化的监听
     * 如果window设置了 WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, 这里会将其清除
     *
     * @param activity         宿主Activity
     * @param listener         键盘高度回调监听
     */
    public static void addKeyboardListener(@NonNull final Activity activity,
                                           @NonNull final KeyboardHeightListener listener) {
        addKeyboardListenerForWindow(activity.getWindow(), listener);
    }

    /**
     * 为某个Windows添加键盘监听,主要做法是在Content上添加GlobalLayoutListener
     *
     * @param window           窗口
     * @param listener         监听器
     */
    public static void addKeyboardListenerForWindow(@NonNull final Window window,
                                                    @NonNull final KeyboardHeightListener listener) {
        WindowManager.LayoutParams att = window.getAttributes();
        if (
                (att.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) !=
                        0
        ) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        FrameLayout contentViewGroup =
                window.findViewById(android.R.id.content);
        // One-element array so the anonymous listener can update it, seeded with the current
        // height so no callback fires until the height changes. Example: cached 0, a layout
        // measures 774 and calls onHeightChanged(774); a later pass still measuring 774 calls
        // nothing, and one measuring 0 reports the close.
        final int[] cacheInvisibleHeight = {getDecorViewInvisibleHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener internalListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int ivh = getWindowInvisibleHeight(window);
                        if (cacheInvisibleHeight[0] != ivh) {
                            listener.onHeightChanged(ivh);
                            cacheInvisibleHeight[0] = ivh;
                        }
                    }
                };
        removeKeyboardListener(window);
        contentViewGroup.getViewTreeObserver().addOnGlobalLayoutListener(internalListener);
        // The tag lets removeKeyboardListener find the listener. A second add first removes the
        // earlier listener and then overwrites the tag.
        contentViewGroup.setTag(TAG_KEYBOARD_LISTENER, internalListener);

    }

    public static void removeKeyboardListener(@NonNull final Window window) {
        View content = window.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // Only the tagged listener is detached; the tag stays set, so later calls look up the same
        // listener again.
        Object tag = content.getTag(TAG_KEYBOARD_LISTENER);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            content.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(
                            (ViewTreeObserver.OnGlobalLayoutListener) tag);
        }
    }
}
