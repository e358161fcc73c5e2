package com.xiaomi.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * The soft keyboard of an activity's window.
 */
object KeyboardUtils {

    /** Keyboard height (px) below which a covered strip counts as a system bar, not the keyboard. */
    private const val MIN_KEYBOARD_HEIGHT = 200

    /** Lets the window resize above the keyboard, so the focused field stays in sight. */
    @JvmStatic
    fun attach(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    @JvmStatic
    fun isSoftInputVisible(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        return decorView.rootView.height - visible.bottom > MIN_KEYBOARD_HEIGHT
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val view = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
