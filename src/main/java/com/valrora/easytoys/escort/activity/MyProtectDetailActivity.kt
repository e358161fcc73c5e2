/*
 * Hosts the current user's escort contributions in a pager that holds a single
 * MyProtectDetailPagerFragment under a titled bar. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
 * the shown page is resumed. FragmentPagerAdapter calls getItem only when the fragment manager has
 * no fragment for that position.
 */
package com.valrora.easytoys.escort.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityMyProtectDetailBinding
import com.valrora.easytoys.escort.fragment.MyProtectDetailPagerFragment
import com.xiaomi.common.mvvm.BaseBindingActivity

/**
 * My escort contributions, opened from the guard figures on the team home: one page,
 * [MyProtectDetailPagerFragment].
 */
class MyProtectDetailActivity : BaseBindingActivity<ActivityMyProtectDetailBinding>() {

    override fun createBinding(): ActivityMyProtectDetailBinding = ActivityMyProtectDetailBinding.inflate(layoutInflater)

    override fun shouldHandleEscort(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.titleBar.title = getString(R.string.escort_my_contributions)
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // A single page, so getItem ignores its position.
            override fun getCount(): Int = 1
            override fun getItem(position: Int): Fragment = MyProtectDetailPagerFragment()
        }
    }
}
