package com.valrora.easytoys.pay.data

/**
 * One original-price activity in the market's original-price card: its product picture, prices (in fen) and process.
 */
data class OriginalPurchaseProduct(
    val activityId: Long = 0,
    val activityProcess: Int? = null,
    val pictureUrl: String? = null,
    val price: Long? = null,
    val originalPrice: Long? = null,
    val spreadPrice: Long? = null
)
