package com.valrora.easytoys.im.ui.bean

/**
 * One page of a circle's members; the last record's userId is the cursor of the next page.
 */
data class CircleMember(
    val hasMore: Boolean = false,
    val records: List<GroupUserInfo> = emptyList()
)
