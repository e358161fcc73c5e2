package com.valrora.easytoys.search.bean

import com.valrora.easytoys.im.ui.bean.CircleDetailInfo

/**
 * One page of search results. [nextForm] is the offset ("from") of the next page and
 * [hasMore] whether one follows; content searches
 * also carry the matching topics and circles.
 */
data class SearchData<T>(
    val records: List<T> = emptyList(),
    val nextForm: Int = 0,
    val total: Long = 0,
    val hasMore: Boolean = false,
    val topicList: List<Any> = emptyList(),
    val circleList: List<CircleDetailInfo> = emptyList()
)
