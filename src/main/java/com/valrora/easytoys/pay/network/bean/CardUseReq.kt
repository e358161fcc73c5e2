package com.valrora.easytoys.pay.network.bean

/**
 * Uses [cardNum] of the user's lot cards to sign up for an original-price activity.
 */
data class CardUseReq(
    val activityId: Long,
    val cardNum: Int
)
