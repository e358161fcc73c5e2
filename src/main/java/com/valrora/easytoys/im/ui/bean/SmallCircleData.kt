package com.valrora.easytoys.im.ui.bean

/**
 * One page of small circles. [nextForm] is the offset of the next page.
 */
data class SmallCircleData(
    val records: List<SmallCircle>? = null,
    val hasMore: Boolean? = null,
    val nextForm: Long? = null
)
