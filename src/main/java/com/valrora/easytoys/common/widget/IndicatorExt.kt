/*
 * Keeps a MagicIndicator in step with a ViewPager2 by passing on every scroll, selection and
 * scroll-state change of the pager to the indicator.
 */
package com.valrora.easytoys.common.widget

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 让指示器跟随 ViewPager2 滑动和选中
 */
fun ViewPager2.bindIndicator(indicator: MagicIndicator) {
    // The link runs one way only: pager events move the indicator, and nothing here makes the
    // indicator change the page.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = indicator.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
    })
}
