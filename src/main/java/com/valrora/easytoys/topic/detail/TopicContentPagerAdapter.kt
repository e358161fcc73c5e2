/*
 * Builds the topic page's tab fragments: page i is a post list for topicId and the type of
 * tabs[i], titled with that tab's name, and only the page in view is resumed.
 */
package com.valrora.easytoys.topic.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valrora.easytoys.topic.bean.TopicTabBean

/**
 * The topic page's tabs (hottest, latest): one post list per tab, for topic [topicId].
 */
class TopicContentPagerAdapter(
    private val tabs: List<TopicTabBean>,
    private val topicId: Long,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    /**
     * Called only when the fragment manager holds no fragment for this position yet.
     */
    override fun getItem(position: Int): Fragment =
        TopicContentListFragment.newInstance(topicId, tabs[position].type)

    override fun getPageTitle(position: Int): CharSequence = tabs[position].name
}
