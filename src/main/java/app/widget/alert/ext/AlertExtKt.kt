/*
 * Helpers for Alert and Context: a dimension in pixels, the theme's selectable item background
 * drawable, and the top display cutout inset.
 */
package app.widget.alert.ext

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.xiaomi.common.R
import com.xiaomi.common.widget.alert.Alert

@Suppress("NOTHING_TO_INLINE")
inline fun Alert.alertDimenPixelSize(@DimenRes id: Int) = resources.getDimensionPixelSize(id)

@Suppress("NOTHING_TO_INLINE")
inline fun Context.selectableItemDrawable(): Drawable? {
    val outValue = TypedValue()
    // Passing true follows attribute references, so resourceId names the final drawable resource.
    theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
    return ContextCompat.getDrawable(this, outValue.resourceId)
}

/**
 * Yields 0 when the context is not an Activity or when no cutout exists.
 */
@RequiresApi(Build.VERSION_CODES.P)
fun Alert.safeTopInset() = ((context as? Activity)?.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop) ?: 0
