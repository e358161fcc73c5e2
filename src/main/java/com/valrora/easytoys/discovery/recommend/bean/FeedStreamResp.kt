package com.valrora.easytoys.discovery.recommend.bean

import com.valrora.easytoys.discovery.follow.bean.ContentItem

/**
 * One page of a recommend feed stream (POST feedStream/queryStream): the posts in [records],
 * whether more follow, and the [offset] of the next page.
 */
data class FeedStreamResp(
    val records: List<ContentItem> = emptyList(),
    val hasMore: Boolean = false,
    val offset: Long = 0
)
