package com.valrora.easytoys.mine.bean

/**
 * 粉丝列表的一页
 */
data class FansList(
    val records: List<FansListItem>? = null
)
