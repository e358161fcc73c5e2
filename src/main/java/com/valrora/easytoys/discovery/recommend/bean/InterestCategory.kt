package com.valrora.easytoys.discovery.recommend.bean

/**
 * A toy category a user can pick as an interest; [isSelect] is the pick state on screen.
 */
data class InterestCategory(
    val id: Long = 0L,
    val name: String? = null,
    val icon: String? = null,
    var isSelect: Boolean = false
)
