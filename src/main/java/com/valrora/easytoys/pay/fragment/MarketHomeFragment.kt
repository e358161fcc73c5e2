/*
 * Builds the market home tab: a pager with one MarketTabFragment per entry in tabs, a
 * MagicIndicator tab strip bound to that pager, and entry buttons for product search, sign-in and
 * orders. The same tabs list feeds both the pager adapter and the navigator, so their counts and
 * titles always match. initView sets up the pager and the indicator before ViewPagerHelper.bind
 * ties page scrolling to the strip. initListener opens the other pages, with sign-in and orders
 * behind login.
 */
package com.valrora.easytoys.pay.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.util.runAfterLogin
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentMarketHomeBinding
import com.valrora.easytoys.lot.MyLotCardActivity
import com.valrora.easytoys.pay.OrderListActivity
import com.valrora.easytoys.pay.data.SaleType
import com.valrora.easytoys.search.SearchActivity
import com.xiaomi.common.mvvm.BaseBindingFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 首页「商城」tab：搜索商品、签到（抽签卡）、我的订单，按售卖方式分 tab 的货道列表
 */
class MarketHomeFragment : BaseBindingFragment<FragmentMarketHomeBinding>() {

    companion object {

        /**
         * 搜索页的商品搜索
         */
        private const val SEARCH_TYPE_PRODUCT = 103
    }

    /**
     * tab 标题与货道类型（0 全部，其余为售卖方式）
     */
    private val tabs by lazy {
        // Each pair is a title and a feed type: 0 is all products, NOW is 1 and FUTURE is 2, so
        // the tab order decides which type each page loads.
        listOf(
            getString(R.string.market_tab_all) to 0,
            getString(R.string.market_tab_now) to SaleType.NOW.status,
            getString(R.string.market_tab_future) to SaleType.FUTURE.status
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketHomeBinding {
        return FragmentMarketHomeBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String = "market_home"

    override fun initView(savedInstanceState: Bundle?) {
        // Only the visible tab is resumed; pages are built through newInstance with their type
        // argument, so a recreated page keeps the same type.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = tabs.size

            override fun getItem(position: Int): Fragment = MarketTabFragment.newInstance(tabs[position].second)

            override fun getPageTitle(position: Int): CharSequence = tabs[position].first
        }
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = tabs[index].first
                    textSize = 15f
                    normalColor = ContextCompat.getColor(context, R.color.color_a1a7a8)
                    selectedColor = ContextCompat.getColor(context, R.color.color_222222)
                    // Tapping a title moves the pager; the strip follows through the
                    // ViewPagerHelper binding.
                    setOnClickListener { binding.viewPager.currentItem = index }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed lineWidth of 16dp instead of the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = resources.getDimension(R.dimen.dimen_dp_3)
                    lineWidth = resources.getDimension(R.dimen.dimen_dp_16)
                    roundRadius = resources.getDimension(R.dimen.dimen_dp_2)
                    setColors(ContextCompat.getColor(context, R.color.color_222222))
                }
            }
        }
        binding.vpIndicator.navigator = navigator
        // Must come after the navigator is set, so page scrolls and selections drive the strip's
        // colour transition and line.
        ViewPagerHelper.bind(binding.vpIndicator, binding.viewPager)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.clSearch.setSingleClickListener {
            startPage(SearchActivity::class.java) { putExtra("search_type", SEARCH_TYPE_PRODUCT) }
        }
        // One lambda is shared by both sign-in views; MyLotCardActivity gets auto_sign_in=true.
        val signIn: (View) -> Unit = {
            runAfterLogin {
                startPage(MyLotCardActivity::class.java) { putExtra("auto_sign_in", true) }
            }
        }
        binding.consSignIn.setSingleClickListener(action = signIn)
        binding.btnSignIn.setSingleClickListener(action = signIn)
        binding.consOrder.setSingleClickListener {
            // The extras block is empty because the order list needs no arguments.
            runAfterLogin { startPage(OrderListActivity::class.java) {} }
        }
    }

    /**
     * Runs extras on the new Intent before starting it, so callers add extras inline;
     * requireContext throws if the fragment is detached.
     */
    private fun startPage(page: Class<*>, extras: Intent.() -> Unit) {
        startActivity(Intent(requireContext(), page).apply(extras))
    }
}
