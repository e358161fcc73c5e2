/*
 * A two-tab message centre. conversationIds and titles are parallel lists read by position, and
 * each page is an OfficialFragment for one conversation id. The tab strip isn't bound to the pager
 * automatically, so the page change callback forwards every scroll and selection to it, and title
 * clicks move the pager. The "type" extra picks the opening tab.
 */
package com.valrora.easytoys.im.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.chat.ChatUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityMessageNotificationBinding
import com.valrora.easytoys.im.ui.fragment.OfficialFragment
import com.xiaomi.common.mvvm.BaseBindingActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The message centre (/app/message/notification): official news (extra "type" 0) and the
 * assistant (1), one tab each.
 */
class MessageNotificationActivity : BaseBindingActivity<ActivityMessageNotificationBinding>() {

    /**
     * The order fixes the tabs: index 0 is official, index 1 is the assistant.
     */
    private val conversationIds by lazy { listOf(ChatUtils.officialConversationId(), ChatUtils.interactiveConversationId()) }
    /**
     * Must keep the same length and order as conversationIds, since both are indexed by position.
     */
    private val titles by lazy { listOf(getString(R.string.message_tab_official), getString(R.string.message_tab_assistant)) }

    override fun createBinding(): ActivityMessageNotificationBinding = ActivityMessageNotificationBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.messageViewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count comes from conversationIds, and the title count below comes from
            // titles.
            override fun getItemCount(): Int = conversationIds.size

            override fun createFragment(position: Int): Fragment = OfficialFragment.newInstance(conversationIds[position])
        }
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = ContextCompat.getColor(context, R.color.color_a1a7a8)
                    selectedColor = ContextCompat.getColor(context, R.color.color_222222)
                    // Only moves the pager. The indicator follows through the callback registered
                    // below.
                    setOnClickListener { mBinding.messageViewPager.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                setColors(ContextCompat.getColor(context, R.color.color_222222))
            }
        }
        mBinding.messageIndicator.navigator = navigator
        // Without this forwarding the indicator wouldn't follow swipes.
        mBinding.messageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.messageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.messageIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.messageIndicator.onPageScrollStateChanged(state)
            }
        })
        // The extra may arrive as a string, for example "1" from a route, or as an int. An int
        // extra makes getStringExtra return null, so getIntExtra reads it. A non-numeric string
        // ends at 0.
        val type = intent.getStringExtra("type")?.toIntOrNull() ?: intent.getIntExtra("type", 0)
        // Any value other than 1 opens the official tab. false skips the scroll animation.
        mBinding.messageViewPager.setCurrentItem(if (type == 1) 1 else 0, false)
    }
}
