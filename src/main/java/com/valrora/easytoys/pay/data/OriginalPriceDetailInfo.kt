package com.valrora.easytoys.pay.data

/**
 * An original-price activity as its page shows it: the product and prices (in fen), its times and process, the draw,
 * and the user's part in it (cards used here and still unused, today's sign-in, whether the user won).
 */
data class OriginalPriceDetailInfo(
    val id: Long = 0,
    val activityId: Long = 0,
    val productId: Long = 0,
    val activityName: String? = null,
    val activityPic: String? = null,
    val activityDescription: String? = null,
    val price: Long = 0,
    val originalPrice: Long = 0,
    val spreadPrice: Long = 0,
    val activityShowProductNum: Int = 0,
    val activityStartTime: Long = 0,
    val activityEndTime: Long = 0,
    val activityProcess: Int = 0,
    val activityDrawStatus: Int = 0,
    val prizeStatus: Int = 0,
    val cardUsedCount: Long = 0,
    val cardUnusedCount: Long = 0,
    val cardMaxCount: Long = 0,
    val signStatus: Int = 0,
    val textBehindSignInCraw: String = "",
    val textBehindInvitationHistory: String = ""
)
