package app.util2

import android.app.Activity
import android.content.Context
import android.os.Build

/**
 * Status bar and display-cutout queries for the immersive pages.
 */
object ScreenUtils2 {

    @JvmStatic
    fun getStatusBarHeight(): Int = ScreenUtils.getStatusBarHeight()

    /** Whether the screen has a display cutout (notch) at the top. */
    @JvmStatic
    fun isNotchScreen(context: Context?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        val activity = context as? Activity ?: return false
        val cutout = activity.window.decorView.rootWindowInsets?.displayCutout ?: return false
        return cutout.safeInsetTop > 0
    }

    @JvmStatic
    fun setTranslucentStatus(activity: Activity) {
        StatusBarUtil.setTranslucentStatus(activity)
    }
}
