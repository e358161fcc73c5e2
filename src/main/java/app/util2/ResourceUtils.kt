/*
 * Resolves colors, dimensions, drawables and strings through the application-wide
 * BaseApplication.INSTANCE, so no Context has to be passed in. That instance must be set before
 * any call. Several members are thin aliases that delegate to getColor, getString or
 * getFormattedString, so all of them resolve the same way.
 */
package app.util2

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.xiaomi.common.mvvm.BaseApplication

@Suppress("unused")
class ResourceUtils {

    companion object {

        @Suppress("LocalVariableName")
        @JvmStatic
        fun getColor(@ColorRes resId: Int): Int {
            return ContextCompat.getColor(BaseApplication.INSTANCE, resId)
        }

        @Suppress("LocalVariableName")
        @JvmStatic
        fun getDimen(@DimenRes id: Int): Int {
            // getDimensionPixelOffset truncates to whole pixels. A value of 10.6 px gives 10,
            // whereas getDimensionPixelSize gives 11 and getDimension gives 10.6f.
            return BaseApplication.INSTANCE.resources.getDimensionPixelOffset(id)
        }

        fun getDrawable2(@DrawableRes resId: Int): Drawable? {
            // Resources.getDrawable without a theme does not resolve theme attributes.
            // ContextCompat.getDrawable in getDrawable uses the application context's theme.
            return BaseApplication.INSTANCE.resources.getDrawable(resId)
        }

        @Suppress("LocalVariableName")
        @JvmStatic
        fun getString(@StringRes id: Int): String {
            return BaseApplication.INSTANCE.getString(id)
        }

        @Suppress("LocalVariableName")
        @JvmStatic
        fun getFormattedString(@StringRes resId: Int, vararg formateArgs: Any): String {
            // The varargs are spread into the platform's format-string lookup, so their count and
            // types must match the placeholders in the string resource.
            return BaseApplication.INSTANCE.getString(resId, *formateArgs)
        }

        /** This companion itself, for callers that reach the getters through it. */
        @JvmStatic
        val accessor: Companion
            get() = this

        @JvmStatic
        fun getDrawable(@DrawableRes resId: Int): Drawable? {
            return ContextCompat.getDrawable(BaseApplication.INSTANCE, resId)
        }

        @JvmStatic
        fun color(@ColorRes resId: Int): Int = getColor(resId)

        @JvmStatic
        fun text(@StringRes id: Int): String = getString(id)

        @JvmStatic
        fun getString3(@StringRes id: Int): String = getString(id)

        @JvmStatic
        fun formatText(@StringRes resId: Int, vararg formatArgs: Any): String =
            getFormattedString(resId, *formatArgs)

        @JvmStatic
        fun formatString(@StringRes resId: Int, vararg formatArgs: Any): String =
            getFormattedString(resId, *formatArgs)

        @JvmStatic
        fun getDimension(@DimenRes id: Int): Float {
            return BaseApplication.INSTANCE.resources.getDimension(id)
        }

        @JvmStatic
        fun getDimensionPixelSize(@DimenRes id: Int): Int {
            // getDimensionPixelSize rounds to the nearest pixel, and a non-zero dimension never
            // becomes 0 px.
            return BaseApplication.INSTANCE.resources.getDimensionPixelSize(id)
        }
    }
}
