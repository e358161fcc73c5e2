/*
 * Builds one page fragment per tab, chosen by the tab's type and given the circle id. The tab list
 * fixes the page count and the titles.
 */
package com.valrora.easytoys.im.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valrora.easytoys.discussion.CircleDiscussionListFragment
import com.valrora.easytoys.im.ui.bean.CircleType
import com.valrora.easytoys.im.ui.fragment.CircleContentListFragment
import com.valrora.easytoys.im.ui.fragment.ShareToyFragment
import com.valrora.easytoys.im.ui.fragment.SmallCircleFragment
import com.valrora.easytoys.topic.bean.TopicTabBean

/**
 * The pages of the circle detail: discussions (type 0), posts (1), toys (2) and the circle's
 * group chats (3).
 */
class GroupDetailPagerAdapter(
    private val tabs: List<TopicTabBean>,
    private val circleId: Long,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    /**
     * An unknown tab type gets an empty Fragment, so every tab still has a page. The state adapter
     * may destroy off-screen pages and rebuild them through this method, so each call creates a
     * new instance.
     */
    override fun getItem(position: Int): Fragment = when (tabs[position].type) {
        0 -> CircleDiscussionListFragment.newInstance(circleId)
        1 -> CircleContentListFragment.newInstance(circleId)
        2 -> ShareToyFragment.newInstance(circleId)
        3 -> SmallCircleFragment.newInstance(CircleType.SMALL_CIRCLE.type, circleId)
        else -> Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence = tabs[position].name
}
