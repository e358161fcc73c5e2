package com.valrora.easytoys.im.ui.bean

/**
 * One page of circles. [nextForm] is the offset of the next page.
 */
data class CircleData(
    val records: List<CircleDetailInfo> = emptyList(),
    val hasMore: Boolean = false,
    val nextForm: Long? = null
)
