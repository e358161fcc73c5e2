package app.lib.common.widget

import android.content.Context
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * The "being checked" mark drawn in front of a title, from the drawable [resId].
 */
class CheckingStatusSpan(context: Context, @DrawableRes resId: Int) : ImageSpan(context, resId, DynamicDrawableSpan.ALIGN_BASELINE)
