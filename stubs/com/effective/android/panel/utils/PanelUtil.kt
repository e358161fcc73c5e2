// Stand-in for PanelSwitchHelper utils.PanelUtil: soft-keyboard helpers. The JVM host has no on-screen keyboard, so
// its height is the last one recorded (a 260dp default until then).
package com.effective.android.panel.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager

object PanelUtil {
    private const val PREFS = "ky_panel_name"
    private const val KEY_HEIGHT = "keyboard_height"

    @JvmStatic
    fun getKeyBoardHeight(context: Context): Int = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        .getInt(KEY_HEIGHT, (260 * context.resources.displayMetrics.density).toInt())

    @JvmStatic
    fun setKeyBoardHeight(context: Context, height: Int) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_HEIGHT, height).apply()
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View): Boolean {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.showSoftInput(view, 0)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Resource id given to the XML attribute [name] (any namespace), or [View.NO_ID]. */
    internal fun attrRes(attrs: AttributeSet?, name: String): Int {
        attrs ?: return View.NO_ID
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i) == name) return attrs.getAttributeResourceValue(i, View.NO_ID)
        }
        return View.NO_ID
    }

    internal fun attrBool(attrs: AttributeSet?, name: String, default: Boolean): Boolean {
        attrs ?: return default
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i) == name) return attrs.getAttributeBooleanValue(i, default)
        }
        return default
    }
}
