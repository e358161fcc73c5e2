package com.valrora.easytoys.pay.data

/**
 * Another original-price activity recommended on an activity's page.
 */
data class OriginalPriceRecommendInfo(
    val activityId: Long = 0,
    val activityName: String? = null,
    val activityPic: String = "",
    val activityDescription: String? = null,
    val price: Long = 0,
    val originalPrice: Long = 0,
    val spreadPrice: Long = 0,
    val activityEndTime: Long = 0
)
