package com.valrora.easytoys.mine.bean

/**
 * 关注列表的一页
 */
data class FollowList(
    val records: List<FollowListItem>? = null
)
