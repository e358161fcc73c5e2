package app.util

import android.content.res.Resources

/**
 * dp to pixel conversions under the names the callers use, on the system display metrics like
 * the functions in Dimens.kt; Int results are rounded to the nearest pixel.
 */
object DpUtil {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Float): Float = dp * density

    @JvmStatic
    fun dp2pxInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = dp * density
}
