package com.valrora.easytoys.escort.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.valrora.easytoys.R

/**
 * One field row of a toy fix under review: the field's title, the proposed value, and an "edited"
 * mark shown when the fix changed this field.
 */
class ToyVerifyItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleText = TextView(context)
    private val valueText = TextView(context)
    private val editedText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        titleText.setPaddingRelative(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_dp_6), 0)
        addView(titleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(valueText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        editedText.text = context.getString(R.string.escort_after_edit)
        editedText.visibility = View.GONE
        addView(editedText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** The field's title (ToyEditHolder.arrTitle for a field). */
    fun setTitle(@StringRes title: Int) {
        titleText.setText(title)
    }

    /** The field's proposed value; null shows nothing. */
    fun setVerifyValue(value: String?) {
        valueText.text = value.orEmpty()
    }

    fun setItemValue(value: String?) {
        setVerifyValue(value)
    }

    /** Shows the "edited" mark when [show]. */
    fun setIsShowAfterEdit(show: Boolean) {
        editedText.visibility = if (show) View.VISIBLE else View.GONE
    }
}
