/*
 * Feeds the recommend page's pager with one page per title. Position 0 is the toy library, and
 * every other position gets a RecommendTabFragment whose stream type comes from that position.
 * Reordering titles therefore changes which stream each tab shows.
 */
package com.valrora.easytoys.discovery.recommend.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrora.easytoys.category.CategoryNewFragment
import com.valrora.easytoys.discovery.recommend.RecommendTabFragment

/**
 * 推荐页的子页面：第一页是玩具库，其余每个标题一个推荐流，流的类型由标题的位置决定
 */
class RecommendPagerAdapter(
    private val titles: List<String>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) CategoryNewFragment()
        else RecommendTabFragment.newInstance(RecommendTabFragment.streamType(position))
}
