package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The like count of a discussion in a circle list row.
 */
class DiscussionLikeHorizontalStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DiscussionLikeHorizontalSmallStatusView(context, attrs, defStyleAttr) {

    fun setLikeData(discussionId: String, likeCount: Int, likeStatus: Boolean) = bind(discussionId, likeCount, likeStatus)
}
