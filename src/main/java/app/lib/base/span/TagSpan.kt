package app.lib.base.span

import android.content.Context
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * 文字前的图片标签（如预售、自营），盖住占位文字，与文字底部对齐
 */
class TagSpan(context: Context, @DrawableRes resId: Int) : ImageSpan(context, resId, ALIGN_BOTTOM)
