/*
 * The drawable is sized once, in its init, to the word's measured width and the font's descent
 * minus ascent, and ImageSpan draws it in place of the spanned characters. Because the characters
 * become one picture, the mention is deleted as a whole. word and userId stay public, so the
 * mentions can be read back from the spans.
 */
package com.valrora.easytoys.im.ui.span

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.TypedValue

/**
 * An @-mention in the input: the [word] ("@nickname ") drawn as one picture, so it is deleted as a
 * whole, tied to the mentioned user's chat id ([userId]).
 */
class WordImageSpan @JvmOverloads constructor(
    val word: String,
    val userId: String,
    verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BOTTOM
) : ImageSpan(WordDrawable(word), verticalAlignment) {

    private class WordDrawable(private val word: String) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#222222")
            // 15sp is converted with the system's display metrics, not a view's context.
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 15f, Resources.getSystem().displayMetrics
            )
        }

        init {
            val fm = paint.fontMetricsInt
            // ImageSpan sizes itself from these bounds. For example, ascent -14 and descent 4 give
            // a height of 18.
            setBounds(0, 0, paint.measureText(word).toInt(), fm.descent - fm.ascent)
        }

        override fun draw(canvas: Canvas) {
            // The baseline is top minus ascent, so the tallest glyphs start at bounds.top.
            canvas.drawText(word, bounds.left.toFloat(), bounds.top - paint.fontMetricsInt.ascent.toFloat(), paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * Text leaves the rest of the bounds transparent, hence TRANSLUCENT.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
