package com.valrora.easytoys.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.category.edit.UserSession
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityFollowListBinding
import com.valrora.easytoys.mine.fragment.FollowListFragment
import com.xiaomi.common.mvvm.BaseBindingActivity

/**
 * 关注列表：某个用户（默认自己）关注的用户
 */
class FollowListActivity : BaseBindingActivity<ActivityFollowListBinding>() {

    override fun createBinding(): ActivityFollowListBinding {
        return ActivityFollowListBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initListeners(bundle: Bundle?) {
        val userId = intent.getLongExtra(KEY_USER_ID, UserSession.getInstance().getUserId())
        mBinding.toolbar.title = getString(R.string.mine_follow_list)
        mBinding.indicator.visibility = View.GONE
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment = FollowListFragment.newInstance(userId)
        }
    }

    companion object {
        const val KEY_USER_ID = "user_id"

        @JvmStatic
        fun start(context: Context, userId: Long) {
            context.startActivity(Intent(context, FollowListActivity::class.java).putExtra(KEY_USER_ID, userId))
        }
    }
}
