// Stand-in for zhpan BannerViewPager: a ViewPager2 of banner pages with an attached page indicator. It does not
// auto-play; pages change by swipe or setCurrentItem().
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.base.IIndicator

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val viewPager = ViewPager2(context)
    private var bannerAdapter: BaseBannerAdapter<T>? = null
    private var indicator: IIndicator? = null
    private var slideMode = 0

    init {
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
            }
        })
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply { bannerAdapter = adapter }
    fun getAdapter() = bannerAdapter
    fun getData(): List<T> = bannerAdapter?.data ?: emptyList()

    /** Indicator slide style; the drawable indicator used here always jumps, so it is only kept. */
    fun setIndicatorSlideMode(mode: Int) = apply { slideMode = mode }

    fun setIndicatorView(indicator: IIndicator) = apply {
        this.indicator = indicator
        indicator.setPageSize(bannerAdapter?.getListSize() ?: 0)
    }

    /**
     * The lifecycle is ignored and not kept. In the library, it starts and stops auto-play, which
     * this stub does not have.
     */
    fun setLifecycleRegistry(lifecycle: Lifecycle) = this

    fun setOffScreenPageLimit(offScreenPageLimit: Int) = apply { viewPager.offscreenPageLimit = offScreenPageLimit }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) = apply {
        viewPager.registerOnPageChangeCallback(callback)
    }

    @JvmOverloads
    fun create(data: List<T>? = null) {
        val adapter = checkNotNull(bannerAdapter) { "You must set adapter for BannerViewPager" }
        if (viewPager.adapter !== adapter) viewPager.adapter = adapter
        if (data != null) refreshData(data)
    }

    fun refreshData(list: List<T>?) {
        val adapter = bannerAdapter ?: return
        adapter.setData(list)
        indicator?.setPageSize(adapter.getListSize())
        if (viewPager.currentItem >= adapter.getListSize()) viewPager.setCurrentItem(0, false)
        indicator?.onPageSelected(viewPager.currentItem)
    }

    fun getCurrentItem() = viewPager.currentItem

    fun setCurrentItem(item: Int, smoothScroll: Boolean) = viewPager.setCurrentItem(item, smoothScroll)
}
