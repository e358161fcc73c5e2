/*
 * Draws a drawable resource inline in text, centred vertically on the font's ascent-to-descent
 * box. getSize stretches the line's metrics to fit the image around that centre and returns the
 * image width. draw translates the canvas to the same centre before drawing.
 */
package app.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An image (a drawable resource) in text, centred on the line's text vertically.
 */
class DrawableSpan(context: Context, @DrawableRes resourceId: Int) : ImageSpan(context, resourceId) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val center = fontMetrics.ascent + fontHeight / 2
            // For example, ascent -28 and descent 8 give fontHeight 36 and center -10. A 40-pixel
            // image then sets ascent to -30 and descent to 10, so the line grows to hold it.
            fm.ascent = center - rect.height() / 2
            fm.top = fm.ascent
            fm.descent = center + rect.height() / 2
            fm.bottom = fm.descent
        }
        // The width is the bounds' right edge, which equals the image width when the bounds start
        // at 0.
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        // For example, baseline y 100 with ascent -28 and descent 8 gives a centre of 90, so a
        // 40-pixel image is drawn from 70 to 110.
        val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - drawable.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
