package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The like count in the bottom bar of a discussion page.
 */
class DiscussionLikeStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DiscussionLikeHorizontalSmallStatusView(context, attrs, defStyleAttr) {

    fun setLikeData(discussionId: String, likeCount: Int, likeStatus: Boolean) = bind(discussionId, likeCount, likeStatus)
}
