package com.valrora.easytoys.discussion.detail

import android.os.Bundle
import com.xiaomi.common.mvvm.BaseActivity

/**
 * Opens a discussion (extras key_id, key_circle_id, as AppRouter.openDiscussionDetail hands them).
 */
class DiscussionDetailActivity : BaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val discussionId = intent?.getStringExtra("key_id") ?: ""
            val circleId = intent?.getLongExtra("key_circle_id", 0L) ?: 0L
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DiscussionPhotosDetailFragment.newInstance(discussionId, circleId))
                .commit()
        }
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun getPageName(): String = "detail_discussion"
}
