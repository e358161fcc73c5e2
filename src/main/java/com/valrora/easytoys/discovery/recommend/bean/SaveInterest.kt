package com.valrora.easytoys.discovery.recommend.bean

/**
 * Answer to saving the picked interests.
 */
data class SaveInterest(
    val success: Boolean = false
)
