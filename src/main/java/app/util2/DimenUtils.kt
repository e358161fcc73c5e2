package app.util2

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Resource lookups under the name the dimension callers use; each delegates to [ResourceUtils].
 */
object DimenUtils {

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ResourceUtils.getColor(resId)

    @JvmStatic
    fun getDimen(@DimenRes id: Int): Int = ResourceUtils.getDimen(id)

    /** The pixel size of a dimension resource. */
    @JvmStatic
    fun dpToPx(@DimenRes id: Int): Int = ResourceUtils.getDimensionPixelSize(id)

    @JvmStatic
    fun getDrawable2(@DrawableRes resId: Int): Drawable? = ResourceUtils.getDrawable2(resId)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
        ResourceUtils.getFormattedString(resId, *formatArgs)
}
