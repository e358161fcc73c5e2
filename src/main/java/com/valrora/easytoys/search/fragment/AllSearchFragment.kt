package com.valrora.easytoys.search.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.log.Logger
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentAllSearchResultBinding
import com.xiaomi.common.mvvm.BaseBindingFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 综合搜索结果（搜索类型 100）：玩具、商品、用户、帖子分页展示，各页读取搜索页提交的关键词。
 * 各页按类名创建，不在本构建中的页不显示。
 */
class AllSearchFragment : BaseBindingFragment<FragmentAllSearchResultBinding>() {

    companion object {
        private const val PKG = "com.valrora.easytoys.search.fragment"

        /**
         * 页标题与页面类
         */
        private val PAGES = listOf(
            "玩具" to "$PKG.ToySearchFragment",
            "商品" to "$PKG.ProductSearchFragment",
            "用户" to "$PKG.SearchUserFragment",
            "帖子" to "$PKG.SearchContentFragment"
        )
    }

    private val pages by lazy {
        PAGES.filter { (_, className) -> fragmentExists(className) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllSearchResultBinding {
        return FragmentAllSearchResultBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment =
                childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, pages[position].second)
        }
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = pages.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = resources.getDimension(R.dimen.dimen_dp_3)
                    lineWidth = resources.getDimension(R.dimen.dimen_dp_16)
                    roundRadius = resources.getDimension(R.dimen.dimen_dp_2)
                    setColors(ContextCompat.getColor(context, R.color.color_222222))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = pages[index].first
                    normalColor = ContextCompat.getColor(context, R.color.color_a1a7a8)
                    selectedColor = ContextCompat.getColor(context, R.color.color_222222)
                    setOnClickListener { mBinding.viewPager.currentItem = index }
                }
            }
        }
        mBinding.indicator.navigator = navigator
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.indicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun fragmentExists(className: String): Boolean {
        return try {
            Fragment::class.java.isAssignableFrom(Class.forName(className, false, javaClass.classLoader))
        } catch (e: ClassNotFoundException) {
            Logger.log("search page $className is not available")
            false
        }
    }
}
