package com.valrora.easytoys.category.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 分页：每页由一个工厂在需要时创建，顺序即页的顺序
 */
class ToyDetailsPagerAdapter : FragmentStateAdapter {
    private val pages: List<() -> Fragment>

    constructor(activity: FragmentActivity, pages: List<() -> Fragment>) : super(activity) {
        this.pages = pages
    }

    /** Pages inside a fragment go to its child fragment manager and live as long as it. */
    constructor(fragment: Fragment, pages: List<() -> Fragment>) : super(fragment) {
        this.pages = pages
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]()
}
