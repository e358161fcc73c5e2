/*
 * Builds the two-tab circle page, with a pager and a separate title indicator. The titles list
 * sets the page count for both the pager and the indicator, so they always agree. Page 0 is
 * MyGroupFragment and page 1 is the circle square. The indicator is not bound to the ViewPager2 by
 * itself, so a page-change callback forwards every scroll event to it, and tapping a title moves
 * the pager. The add button opens the create-group flow only through runAfterLogin.
 */
package com.valrora.easytoys.im.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.router.AppRouter
import app.util.runAfterLogin
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentGroupBinding
import com.valrora.easytoys.im.ui.bean.CircleType
import com.xiaomi.common.mvvm.BaseBindingFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 首页「圈子」tab：我的（我的圈子 + 群聊会话）、圈子广场；右上角「+」创建群聊
 */
class GroupFragment : BaseBindingFragment<FragmentGroupBinding>() {

    /**
     * Built lazily because getString needs an attached context; the order of the titles must match
     * the positions used in createFragment.
     */
    private val titles by lazy {
        listOf(getString(R.string.group_tab_my), getString(R.string.group_tab_square))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGroupBinding {
        return FragmentGroupBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String = "group_tab"

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Both this count and the navigator's count come from titles, so a third title would
            // also need a third page here.
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment {
                // Position 0 is the user's own list; any other position gets the square.
                return if (position == 0) {
                    MyGroupFragment()
                } else {
                    // Built without choose mode, so tapping a circle there opens its detail.
                    CircleFragment.newInstance(CircleType.CIRCLE.type)
                }
            }
        }
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    textSize = 15f
                    normalColor = ContextCompat.getColor(context, R.color.color_a1a7a8)
                    selectedColor = ContextCompat.getColor(context, R.color.color_222222)
                    // Setting currentItem goes through the page-change callback below, which
                    // updates the indicator.
                    setOnClickListener { binding.viewPager.currentItem = index }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at lineWidth, the dimen_dp_16 value, whatever
                    // the width of the title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = resources.getDimension(R.dimen.dimen_dp_3)
                    lineWidth = resources.getDimension(R.dimen.dimen_dp_16)
                    roundRadius = resources.getDimension(R.dimen.dimen_dp_2)
                    setColors(ContextCompat.getColor(context, R.color.color_222222))
                }
            }
        }
        binding.vpIndicator.navigator = navigator
        // All three callbacks are forwarded, so the indicator follows scrolling, selection and
        // scroll state in the same way as the pager.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.vpIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.vpIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.vpIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBtnAddChatGroup.setSingleClickListener {
            // The create-group page opens only through runAfterLogin.
            runAfterLogin {
                AppRouter.openPage("/app/im/group/chat/creategroupchatselectcategory")
            }
        }
    }
}
