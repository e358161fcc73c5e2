/*
 * A settings row that inflates its name and data texts into itself and lets callers set each.
 */
package com.valrora.easytoys.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrora.easytoys.databinding.LayoutSettingsItemBinding

/**
 * 设置页的一行：名称、右侧的数据文字和进入箭头
 */
class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutSettingsItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Clickable from the start so the whole row takes touches; the data text stays blank until
        // setData.
        isClickable = true
        binding.dataText.text = ""
    }

    fun setName(name: CharSequence) {
        binding.nameText.text = name
    }

    fun setData(data: CharSequence) {
        binding.dataText.text = data
    }
}
