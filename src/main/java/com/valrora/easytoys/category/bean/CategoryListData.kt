package com.valrora.easytoys.category.bean

/**
 * A page of the toys of a category; the next page starts after the last record's id.
 */
data class CategoryListData(
    val records: List<Category>? = null,
    val hasMore: Boolean = false
)
