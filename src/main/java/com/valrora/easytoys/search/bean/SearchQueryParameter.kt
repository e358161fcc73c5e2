package com.valrora.easytoys.search.bean

/**
 * Body of the keyed toy and product searches. Ids left empty do not filter; [lastId] and [from]
 * page on from the previous result (0 for the first page).
 */
data class SearchQueryParameter(
    val keyword: String = "",
    val lastId: Long = 0,
    val from: Int = 0,
    val size: Int = 10,
    val sortType: Int = 0,
    val brandIds: List<Long> = emptyList(),
    val seriesIds: List<Long> = emptyList(),
    val subSeriesIds: List<Long> = emptyList(),
    val ipIds: List<Long> = emptyList(),
    val categoryIds: List<Long> = emptyList(),
    val tagIds: List<Long> = emptyList()
)
