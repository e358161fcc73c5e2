package com.valrora.easytoys.pay.data

/**
 * The user's lot cards after using some on an activity: used on it, still unused, and the most it takes.
 */
data class CardInfo(
    val cardUsedCount: Long = 0,
    val cardUnusedCount: Long = 0,
    val cardMaxCount: Long = 0
)
