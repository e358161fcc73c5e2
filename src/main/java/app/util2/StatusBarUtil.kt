package app.util2

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * Colour and icon mode of an activity's status bar.
 */
@Suppress("DEPRECATION")
object StatusBarUtil {

    /** Colours the status bar with [color]. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        setStatusBarColorAlpha(activity, color, 0)
    }

    /** Colours the status bar with [color] darkened by a black layer of [alpha] (0..255). */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int, alpha: Int) {
        setStatusBarColorAlpha(activity, color, alpha)
    }

    @JvmStatic
    fun setStatusBarColorAlpha(activity: Activity, @ColorInt color: Int, alpha: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = darken(color, alpha)
    }

    /** Lets the content draw under a fully transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setTranslucentStatus(activity: Activity) {
        setTransparent(activity)
    }

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) {
        setTransparent(activity)
    }

    /** Dark status bar icons, for light backgrounds. */
    @JvmStatic
    fun setLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light status bar icons, for dark backgrounds. */
    @JvmStatic
    fun setDarkMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun darken(@ColorInt color: Int, alpha: Int): Int {
        if (alpha <= 0) return color
        val a = 1 - alpha / 255f
        val red = (Color.red(color) * a + 0.5).toInt()
        val green = (Color.green(color) * a + 0.5).toInt()
        val blue = (Color.blue(color) * a + 0.5).toInt()
        return Color.argb(Color.alpha(color), red, green, blue)
    }
}
