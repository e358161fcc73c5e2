// Stand-in for MagicIndicator indicators.LinePagerIndicator: a rounded line under the current title that follows scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }

    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * context.resources.displayMetrics.density
    var lineWidth = 10 * context.resources.displayMetrics.density
    var roundRadius = 0f
    var yOffset = 0f
    var xOffset = 0f
    private var colors: List<Int> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var titles: List<View> = emptyList()

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    private fun span(view: View): Pair<Float, Float> {
        val left = view.left.toFloat()
        val right = view.right.toFloat()
        return when (mode) {
            MODE_EXACTLY -> (left + right - lineWidth) / 2 to (left + right + lineWidth) / 2
            // Wrap-content spans the title between its paddings and ignores xOffset; the library's
            // LinePagerIndicator spans the measured text content and still shifts it by xOffset.
            MODE_WRAP_CONTENT -> (left + view.paddingLeft) to (right - view.paddingRight)
            else -> (left + xOffset) to (right - xOffset)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val current = titles.getOrNull(position) ?: return
        val next = titles.getOrNull(position + 1) ?: current
        val (l1, r1) = span(current)
        val (l2, r2) = span(next)
        rect.set(l1 + (l2 - l1) * positionOffset, height - lineHeight - yOffset,
            r1 + (r2 - r1) * positionOffset, height - yOffset)
        if (colors.isNotEmpty()) {
            val c1 = colors[position % colors.size]
            val c2 = colors[(position + 1) % colors.size]
            paint.color = ArgbEvaluator().evaluate(positionOffset, c1, c2) as Int
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPositionDataProvide(titleViews: List<View>) {
        titles = titleViews
    }
}
