package com.valrora.easytoys.common.data.template

/**
 * Request of one page of a feed stream (POST feedStream/queryStream): [type] names the stream
 * (for the market: the sale type of its tab, 0 = all), [offset] is where the page starts (0 for
 * the first page, then the offset the previous page returned).
 */
data class QueryFeedStreamReq(
    val type: Int = 0,
    val offset: Long = 0,
    val size: Int = 20
)
