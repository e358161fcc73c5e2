package com.valrora.easytoys.im.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valrora.easytoys.topic.bean.TopicTabBean

/**
 * The pages of the circle detail: discussions (type 0), posts (1), toys (2) and the circle's
 * group chats (3). The list pages are not in this build yet, so each page stays blank.
 */
class GroupDetailPagerAdapter(
    private val tabs: List<TopicTabBean>,
    private val circleId: Long,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = Fragment()

    override fun getPageTitle(position: Int): CharSequence = tabs[position].name
}
