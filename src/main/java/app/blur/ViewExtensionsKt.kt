/*
 * Extensions that toggle a TextView's strike-through flag and measure how much of a View's height
 * is on screen.
 */
package app.blur

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.TextView

var TextView.strike: Boolean
    get() = (paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) == Paint.STRIKE_THRU_TEXT_FLAG
    set(visible) {
        // Clearing masks out only the strike flag and keeps the other paint flags.
        paintFlags = if (visible)
            paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else
            paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

// 可见部分高度占 View 高度的比例
fun View.visibleRatio(): Float {
    val rect = Rect()
    // A view that is fully off screen reports 0. A zero height makes the float division give NaN
    // or Infinity.
    if (!getLocalVisibleRect(rect)) {
        return 0f
    }
    val top = rect.top
    val bottom = rect.bottom
    return (bottom - top) / height.toFloat()
}
