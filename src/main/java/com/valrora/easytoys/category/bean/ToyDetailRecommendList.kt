package com.valrora.easytoys.category.bean

/**
 * A page of toys related to a toy; the next page starts after the last record's id.
 */
data class ToyDetailRecommendList(
    val records: List<Category>? = null,
    val hasMore: Boolean = false
)
