package com.valrora.easytoys.category.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 分页：每页由一个工厂在需要时创建，顺序即页的顺序
 */
class ToyDetailsPagerAdapter(
    activity: FragmentActivity,
    private val pages: List<() -> Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]()
}
