package com.valrora.easytoys.category.bean

/**
 * 某一维度（品牌、系列、IP 等）下按名称搜到的一个值
 */
data class QueryDimension(
    val id: Long = -1L,
    val name: String? = null
)

/**
 * 维度搜索的一页结果
 */
data class QueryDimensionList(
    val records: List<QueryDimension>? = null
)
