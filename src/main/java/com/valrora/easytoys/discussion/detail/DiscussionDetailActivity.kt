package com.valrora.easytoys.discussion.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.xiaomi.common.mvvm.BaseActivity

/**
 * Opens a discussion (extras key_id, key_circle_id, as AppRouter.openDiscussionDetail hands them):
 * the photo page, or the video page for a discussion with a video.
 */
class DiscussionDetailActivity : BaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        val discussionId = intent?.getStringExtra("key_id") ?: ""
        val circleId = intent?.getLongExtra("key_circle_id", 0L) ?: 0L
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DiscussionPhotosDetailFragment.newInstance(discussionId, circleId))
                .commit()
        }
        // The detail, loaded once for both pages, tells a video discussion: its page replaces the photo page.
        ViewModelProvider(this, DiscussionDetailViewModel.Factory(discussionId))[DiscussionDetailViewModel::class.java]
            .contentDetailData.observe(this) { (detail, _) ->
                if (detail != null && detail.playVideoInfoList.isNotEmpty() &&
                    supportFragmentManager.findFragmentByTag(TAG_VIDEO) == null
                ) {
                    supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, DiscussionVideoDetailFragment.newInstance(discussionId, circleId), TAG_VIDEO)
                        .commit()
                }
            }
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun getPageName(): String = "detail_discussion"

    private companion object {
        const val TAG_VIDEO = "discussion_video"
    }
}
