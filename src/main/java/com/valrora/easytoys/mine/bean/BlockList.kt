package com.valrora.easytoys.mine.bean

/**
 * 黑名单的一页
 */
data class BlockList(
    val records: List<BlockListItem>? = null
)
