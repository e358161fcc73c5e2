/*
 * Hosts two tabs for one user id: followed users and followed topics, built through TitledPages.
 * The id comes from the intent, defaults to the logged-in user, and is captured by both fragment
 * factories.
 */
package com.valrora.easytoys.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.category.edit.UserSession
import com.valrora.easytoys.R
import com.valrora.easytoys.category.view.TitledPages
import com.valrora.easytoys.databinding.ActivityFollowListBinding
import com.valrora.easytoys.mine.fragment.FollowListFragment
import com.valrora.easytoys.mine.fragment.MyFollowTopicFragment
import com.xiaomi.common.mvvm.BaseBindingActivity

/**
 * 关注列表：某个用户（默认自己）关注的用户和话题，两页
 */
class FollowListActivity : BaseBindingActivity<ActivityFollowListBinding>() {

    override fun createBinding(): ActivityFollowListBinding {
        return ActivityFollowListBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initListeners(bundle: Bundle?) {
        // Read here because initData is empty; both tabs receive this same value.
        val userId = intent.getLongExtra(KEY_USER_ID, UserSession.getInstance().getUserId())
        mBinding.toolbar.title = getString(R.string.mine_follow_list)
        // Each page is a title paired with a lambda that creates its fragment. When the lambda
        // runs is up to TitledPages.
        TitledPages.show(
            supportFragmentManager, lifecycle, mBinding.viewPager, mBinding.indicator,
            listOf(
                getString(R.string.mypage_tab_users) to { FollowListFragment.newInstance(userId) },
                getString(R.string.mypage_tab_topics) to { MyFollowTopicFragment.newInstance(userId) }
            )
        )
    }

    companion object {
        const val KEY_USER_ID = "user_id"

        @JvmStatic
        fun start(context: Context, userId: Long) {
            context.startActivity(Intent(context, FollowListActivity::class.java).putExtra(KEY_USER_ID, userId))
        }
    }
}
