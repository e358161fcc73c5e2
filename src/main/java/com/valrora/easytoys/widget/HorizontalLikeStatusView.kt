package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The like count of a post in a feed card; a tap likes the post or takes the like back.
 */
class HorizontalLikeStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalLikeSmallStatusView(context, attrs, defStyleAttr) {

    fun setData(contentId: String, likeCount: Int, likeStatus: Boolean, inspectStatus: Int) =
        updateStatus(contentId, likeCount, likeStatus, inspectStatus)
}
