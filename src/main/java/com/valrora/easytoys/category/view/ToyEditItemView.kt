package com.valrora.easytoys.category.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.valrora.easytoys.databinding.LayoutToyEditItemBinding

/**
 * One field row of the toy edit form (layout_toy_edit_item): the field's title, a mark when it must be filled,
 * the field's current value (or the "need to add" prompt the binding passes when it is empty), an arrow when a tap
 * opens the field's page.
 */
class ToyEditItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutToyEditItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        binding.mustText.visibility = View.GONE
    }

    fun setItemValue(value: String?) {
        binding.itemValueText.text = value.orEmpty()
    }

    /** The row's title (ToyEditHolder.arrTitle for a field), its must-fill mark, its arrow. */
    fun setTitle(@StringRes title: Int, must: Boolean = false, arrow: Boolean = true) {
        binding.toyNameText.setText(title)
        binding.mustText.visibility = if (must) View.VISIBLE else View.GONE
        binding.arrowImage.visibility = if (arrow) View.VISIBLE else View.GONE
    }
}
