package com.valrora.easytoys.mine.bean

/**
 * 黑名单中的一个用户
 */
data class BlockListItem(
    val userId: Long = 0L,
    val nickName: String? = null,
    val avatar: String? = null
)
