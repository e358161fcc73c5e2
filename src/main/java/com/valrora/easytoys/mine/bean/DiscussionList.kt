package com.valrora.easytoys.mine.bean

/**
 * 讨论列表的一页：[list] 是这一页的讨论，[total] 是总数
 */
data class DiscussionList(
    val list: List<DiscussionItem>? = null,
    val total: Long = 0L
)
