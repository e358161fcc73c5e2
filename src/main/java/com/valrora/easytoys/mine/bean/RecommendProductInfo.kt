package com.valrora.easytoys.mine.bean

/**
 * 推荐商品的一页，hasMore 表示还有下一页
 */
data class RecommendProductInfo(
    val records: List<RecommendProductItem>? = null,
    val hasMore: Boolean = false
)
