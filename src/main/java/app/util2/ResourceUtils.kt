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

        /**
         * Goes through the application instance, so themed attributes of an Activity do not apply
         * to the resolved color.
         */
        @Suppress("LocalVariableName")
        @JvmStatic
        fun getColor(@ColorRes resId: Int): Int {
            return ContextCompat.getColor(BaseApplication.INSTANCE, resId)
        }

        @Suppress("LocalVariableName")
        @JvmStatic
        fun getDimen(@DimenRes id: Int): Int {
            // Pixel offset truncates toward zero, so a dimension of 10.7px gives 10.
            return BaseApplication.INSTANCE.resources.getDimensionPixelOffset(id)
        }

        fun getDrawable2(@DrawableRes resId: Int): Drawable? {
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
            return BaseApplication.INSTANCE.getString(resId, *formateArgs)
        }
    }
}
