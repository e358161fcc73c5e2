/*
 * Draws a picture inline in text as a ReplacementSpan. Bounds are fixed once in init, getSize
 * widens the line's metrics so the picture fits and reports its width plus margins, and draw moves
 * the canvas so the picture centres on the text.
 */
package app.widget.base.view.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * An emotion picture in text: [drawable] drawn [width] x [height] px, centred on the line's text
 * vertically, with [marginLeft] and [marginRight] px of space beside it.
 */
class EmotionSpan @JvmOverloads constructor(
    private val drawable: Drawable,
    private val width: Float,
    private val height: Float,
    private val marginLeft: Int = 0,
    private val marginRight: Int = 0
) : ReplacementSpan() {

    init {
        drawable.setBounds(0, 0, width.toInt(), height.toInt())
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            // Example: ascent -30, descent 10 gives center -10; with height 60, half is 30, so
            // ascent becomes min(-30, -40) = -40 and descent max(10, 20) = 20.
            val center = fontMetrics.ascent + (fontMetrics.descent - fontMetrics.ascent) / 2
            val half = (height / 2).toInt()
            fm.ascent = minOf(fontMetrics.ascent, center - half)
            fm.top = fm.ascent
            fm.descent = maxOf(fontMetrics.descent, center + half)
            fm.bottom = fm.descent
        }
        return marginLeft + width.toInt() + marginRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        // Example: baseline y 100, ascent -30, descent 10, height 60 gives 100 - 10 - 30 = 60, so
        // the picture spans 60..120 around the text's middle at 90.
        val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - height / 2
        canvas.translate(x + marginLeft, transY)
        drawable.draw(canvas)
        canvas.restore()
    }
}
