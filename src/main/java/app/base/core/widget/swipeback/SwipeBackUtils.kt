package app.base.core.widget.swipeback

import android.app.Activity
import android.os.Build

/**
 * Makes an activity's window see-through while it is swiped away, so the page below shows, and
 * opaque again afterwards.
 */
object SwipeBackUtils {

    @JvmStatic
    fun prepareForSwipe(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true)
        }
    }

    @JvmStatic
    fun release(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(false)
        }
    }
}
