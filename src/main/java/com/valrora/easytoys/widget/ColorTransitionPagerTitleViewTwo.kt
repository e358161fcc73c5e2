package com.valrora.easytoys.widget

import android.content.Context
import android.util.TypedValue
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A tab title whose colour blends like [ColorTransitionPagerTitleView] and whose text size (sp)
 * is [selectedTextSize] on the selected tab and [unselectedTextSize] on the others.
 */
class ColorTransitionPagerTitleViewTwo(context: Context) : ColorTransitionPagerTitleView(context) {
    var selectedTextSize = 16f
    var unselectedTextSize = 14f

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, unselectedTextSize)
    }
}
