package com.valrora.easytoys.escort.bean

/**
 * A page of the escort strategy articles.
 */
data class StrategyContentList(
    val records: List<Any>? = null,
    val nextFrom: String? = null
)
