package com.valrora.easytoys.im.ui.bean

import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail

/**
 * One page of a circle's discussions; [nextFrom] is the cursor of the next page.
 */
data class CircleDetailDiscussionList(
    val list: List<DiscussionDetail>? = null,
    val nextFrom: String? = null,
    val hasMore: Boolean? = null
)
