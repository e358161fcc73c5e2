/*
 * Pairs a MagicIndicator title strip with a ViewPager2 over one ordered list of pages. The pager's
 * FragmentStateAdapter builds page i from the factory in entry i, and the CommonNavigator builds
 * the title from the same entry, plus a line indicator. A page-change callback forwards the
 * pager's scroll and selection events to the indicator so the highlight follows swipes, while a
 * tap on a title sets the pager's page. Each call registers a further callback on the pager.
 */
package com.valrora.easytoys.category.view

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valrora.easytoys.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 带标题的分页（玩具详情下方各页、综合搜索结果各页）：标题指示器 + ViewPager2。
 */
object TitledPages {

    /**
     * 显示 pages（标题 to 创建页面），每页带一份 arguments
     */
    fun show(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        viewPager: ViewPager2,
        indicator: MagicIndicator,
        pages: List<Pair<String, () -> Fragment>>,
        arguments: Bundle? = null
    ) {
        // Both adapters read this one list, so page i and title i always come from the same pair.
        val shown = pages
        viewPager.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
            override fun getItemCount(): Int = shown.size

            // The Bundle is copied for each page so no two pages share one mutable arguments
            // object; when arguments is given it replaces whatever the factory set, and when it is
            // null the factory's own arguments stay.
            override fun createFragment(position: Int): Fragment =
                shown[position].second().apply { arguments?.let { this.arguments = Bundle(it) } }
        }
        val navigator = CommonNavigator(viewPager.context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = shown.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed lineWidth (16dp here) rather than
                    // the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = context.resources.getDimension(R.dimen.dimen_dp_3)
                    lineWidth = context.resources.getDimension(R.dimen.dimen_dp_16)
                    roundRadius = context.resources.getDimension(R.dimen.dimen_dp_2)
                    setColors(ContextCompat.getColor(context, R.color.color_222222))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = shown[index].first
                    // ColorTransitionPagerTitleView blends from normalColor to selectedColor as
                    // the scroll offset moves toward this page.
                    normalColor = ContextCompat.getColor(context, R.color.color_a1a7a8)
                    selectedColor = ContextCompat.getColor(context, R.color.color_222222)
                    // A jump, not a smooth scroll: a page first built inside the scroll's own layout pass loses the
                    // layout its inner lists then ask for (my page's Collections tab stayed blank)
                    setOnClickListener { viewPager.setCurrentItem(index, false) }
                }
            }
        }
        indicator.navigator = navigator
        // Without this forwarding the indicator would not move, because the navigator is never
        // bound to the pager any other way.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
