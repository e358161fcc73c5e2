package com.valrora.easytoys.im.ui.bean

import com.valrora.easytoys.discovery.follow.bean.ContentItem

/**
 * One page of the posts shared into a circle; [nextFrom] is the cursor of the next page.
 */
data class CircleDetailContentList(
    val list: List<ContentItem>? = null,
    val nextFrom: String? = null,
    val hasMore: Boolean? = null
)
