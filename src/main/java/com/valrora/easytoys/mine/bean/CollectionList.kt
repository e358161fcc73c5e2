package com.valrora.easytoys.mine.bean

import com.valrora.easytoys.discovery.follow.bean.ContentItem

/**
 * 收藏列表的一页，带收藏的内容数和玩具数；按所取的类型，内容在 [contentList]，玩具在 [toyList]
 */
data class CollectionList(
    val contentNum: Long = 0L,
    val toyNum: Long = 0L,
    val contentList: List<ContentItem>? = null,
    val toyList: List<ToyInfo>? = null
)
