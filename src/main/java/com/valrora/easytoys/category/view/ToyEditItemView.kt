package com.valrora.easytoys.category.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One field row of the toy edit form: shows the field's current value, or the "need to add"
 * prompt the binding passes when it is empty.
 */
class ToyEditItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val valueText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(valueText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setItemValue(value: String?) {
        valueText.text = value.orEmpty()
    }

}
