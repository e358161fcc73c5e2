package com.valrora.easytoys.im.ui.bean

/**
 * A toy a user shared into a circle, with the names of its brand, series and sub-series.
 */
data class ShareToyItem(
    val toyId: Long = 0,
    val icon: String? = null,
    val name: String? = null,
    val brandName: String? = null,
    val seriesName: String? = null,
    val subSeriesName: String? = null
)

/**
 * One page of shared toys; [nextFrom] is the cursor of the next page.
 */
data class ShareToyList(
    val records: List<ShareToyItem>? = null,
    val hasMore: Boolean = false,
    val nextFrom: String? = null
)

/**
 * Shares the toy [toyId] into the circle [circleId].
 */
data class ShareToyReq(val circleId: Long, val toyId: Long)
