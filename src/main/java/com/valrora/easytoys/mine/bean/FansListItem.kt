package com.valrora.easytoys.mine.bean

/**
 * 粉丝列表中的一个用户；relation 是当前用户与他的关注关系
 */
data class FansListItem(
    val userId: Long = 0L,
    val nickName: String? = null,
    val avatar: String? = null,
    val introduction: String? = null,
    val tag: List<String>? = null,
    val fansSize: Long = 0L,
    var relation: Int = -1
)
