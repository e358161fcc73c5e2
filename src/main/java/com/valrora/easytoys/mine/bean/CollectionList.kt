package com.valrora.easytoys.mine.bean

/**
 * 收藏列表的一页，带收藏的内容数和玩具数
 */
data class CollectionList(
    val contentNum: Long = 0L,
    val toyNum: Long = 0L
)
