/*
 * Backs a ViewPager2 by position: the page count is the factory count, and each createFragment
 * call invokes that position's factory for a new instance.
 */
package com.valrora.easytoys.category.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 分页：每页由一个工厂在需要时创建，顺序即页的顺序；页面放在 [fragment] 的子 FragmentManager 里，随它存亡
 */
class ToyDetailsPagerAdapter(
    fragment: Fragment,
    private val pages: List<() -> Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]()
}
