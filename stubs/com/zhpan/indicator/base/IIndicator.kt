// Stand-in for zhpan ViewPagerIndicator base.IIndicator: what BannerViewPager tells its indicator view.
package com.zhpan.indicator.base

interface IIndicator {
    fun setPageSize(pageSize: Int)
    fun onPageSelected(position: Int)
}
