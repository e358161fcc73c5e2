/*
 * Rebuilds a row of small text labels from a list of tag strings each time setTag is called.
 */
package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * 横向排列的用户标签，每个标签一个文字块；没有标签时隐藏
 */
class TagLinearLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setTag(list: List<String>?) {
        // Old labels go first, so repeated calls never stack rows.
        removeAllViews()
        // Null and blank entries are dropped; if none remain, the view hides.
        val tags = list.orEmpty().filter { it.isNotBlank() }
        val padding = dp(6f)
        for (tag in tags) {
            addView(TextView(context).apply {
                text = tag
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                setPadding(padding, dp(2f), padding, dp(2f))
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // The same 6 dp serves as the side padding and as the gap after each label.
                marginEnd = padding
            })
        }
        isVisible = tags.isNotEmpty()
    }

    /**
     * Truncates: 6 dp at density 2.75 is 16.5 px, giving 16.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
