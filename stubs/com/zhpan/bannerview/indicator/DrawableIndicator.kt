// Stand-in for zhpan BannerViewPager indicator.DrawableIndicator: one drawable per page, the current page's drawn
// with the checked drawable.
package com.zhpan.bannerview.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zhpan.indicator.base.IIndicator

class DrawableIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), IIndicator {
    private var pageSize = 0
    private var current = 0
    private var gap = 0
    private var normal: Drawable? = null
    private var checked: Drawable? = null
    private var normalWidth = -1
    private var normalHeight = -1
    private var checkedWidth = -1
    private var checkedHeight = -1

    fun setIndicatorGap(gap: Int) = apply { this.gap = gap; requestLayout() }

    fun setIndicatorDrawable(@DrawableRes normalDrawable: Int, @DrawableRes checkedDrawable: Int) = apply {
        normal = ContextCompat.getDrawable(context, normalDrawable)
        checked = ContextCompat.getDrawable(context, checkedDrawable)
        requestLayout()
    }

    fun setIndicatorSize(normalWidth: Int, normalHeight: Int, checkedWidth: Int, checkedHeight: Int) = apply {
        this.normalWidth = normalWidth; this.normalHeight = normalHeight
        this.checkedWidth = checkedWidth; this.checkedHeight = checkedHeight
        requestLayout()
    }

    private fun w(isChecked: Boolean) = if (isChecked) size(checkedWidth, checked?.intrinsicWidth) else size(normalWidth, normal?.intrinsicWidth)
    private fun h(isChecked: Boolean) = if (isChecked) size(checkedHeight, checked?.intrinsicHeight) else size(normalHeight, normal?.intrinsicHeight)
    private fun size(set: Int, intrinsic: Int?) = if (set >= 0) set else maxOf(intrinsic ?: 0, 0)

    override fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        requestLayout()
    }

    override fun onPageSelected(position: Int) {
        current = if (pageSize > 0) position % pageSize else 0
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (pageSize == 0) return setMeasuredDimension(0, 0)
        val width = w(false) * (pageSize - 1) + w(true) + gap * (pageSize - 1)
        setMeasuredDimension(width + paddingLeft + paddingRight, maxOf(h(false), h(true)) + paddingTop + paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        var x = paddingLeft
        for (i in 0 until pageSize) {
            val isChecked = i == current
            val drawable = if (isChecked) checked else normal
            val dw = w(isChecked)
            val dh = h(isChecked)
            val top = paddingTop + (maxOf(h(false), h(true)) - dh) / 2
            drawable?.setBounds(x, top, x + dw, top + dh)
            drawable?.draw(canvas)
            x += dw + gap
        }
    }
}
