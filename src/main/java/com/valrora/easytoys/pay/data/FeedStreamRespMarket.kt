package com.valrora.easytoys.pay.data

/**
 * One page of the market feed; [offset] is the offset of the next page.
 */
data class FeedStreamRespMarket(
    val records: List<ProductItem> = emptyList(),
    val hasMore: Boolean = false,
    val offset: Long = 0
)
