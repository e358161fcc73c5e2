// Stand-in for MagicIndicator buildins.commonnavigator.CommonNavigator: a scrollable row of title views with an
// indicator layer drawn under them, driven by pager events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    private val scroll = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false; isFillViewport = true }
    private val container = FrameLayout(context)
    private val titles = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var current = 0
    private val observer = object : DataSetObserver() {
        override fun onChanged() = notifyDataSetChanged()
    }

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            if (field === value) return
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            notifyDataSetChanged()
        }

    init {
        container.addView(titles, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        scroll.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(scroll, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun getPagerTitleView(index: Int): IPagerTitleView? = titles.getChildAt(index) as? IPagerTitleView

    override fun notifyDataSetChanged() {
        titles.removeAllViews()
        (indicator as? View)?.let { container.removeView(it) }
        indicator = null
        val adapter = adapter ?: return
        val count = adapter.getCount()
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i)
            if (title is View) titles.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { container.addView(it, 0, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
        if (count > 0) current = current.coerceIn(0, count - 1)
        selectTitles()
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        indicator?.onPositionDataProvide((0 until titles.childCount).map { titles.getChildAt(it) })
        indicator?.onPageScrolled(current, 0f, 0)
    }

    private fun selectTitles() {
        val count = titles.childCount
        for (i in 0 until count) {
            val title = getPagerTitleView(i) ?: continue
            if (i == current) title.onSelected(i, count) else title.onDeselected(i, count)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val count = titles.childCount
        // Titles are cross-faded only while the offset is above zero, and leftToRight is always
        // passed as true; the library's CommonNavigator works out the scroll direction and passes
        // it to the titles.
        if (positionOffset > 0f && position + 1 < count) {
            getPagerTitleView(position)?.onLeave(position, count, positionOffset, true)
            getPagerTitleView(position + 1)?.onEnter(position + 1, count, positionOffset, true)
        }
    }

    override fun onPageSelected(position: Int) {
        current = position
        selectTitles()
        indicator?.onPageSelected(position)
        // a jump, not a smooth scroll: the scroller of a smooth scroll ends only as frames are drawn, and until then the
        // row takes every touch as a drag, so no title could be tapped
        titles.getChildAt(position)?.let { v -> scroll.post { scroll.scrollTo(v.left - (scroll.width - v.width) / 2, 0) } }
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    override fun onAttachToMagicIndicator() {
        if (titles.childCount == 0) notifyDataSetChanged()
    }

    override fun onDetachFromMagicIndicator() {}
}
