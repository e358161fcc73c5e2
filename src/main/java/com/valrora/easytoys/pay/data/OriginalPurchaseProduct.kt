package com.valrora.easytoys.pay.data

/**
 * One original-price activity in the market's original-price card: its product picture, prices (already formatted, in
 * yuan) and process.
 */
data class OriginalPurchaseProduct(
    val activityId: Long = 0,
    val activityProcess: Int? = null,
    val pictureUrl: String? = null,
    val price: String? = null,
    val originalPrice: String? = null,
    val spreadPrice: String? = null
)
