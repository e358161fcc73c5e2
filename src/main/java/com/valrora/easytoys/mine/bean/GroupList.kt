package com.valrora.easytoys.mine.bean

/**
 * One page of group chats: [records], whether more follow ([hasMore]) and the offset of the next
 * page ([nextForm]); paging by id uses the last record's id.
 */
data class GroupList(
    val records: List<GroupInfo> = emptyList(),
    val hasMore: Boolean? = false,
    val nextForm: Int = 0
)
