package com.valrora.easytoys.mine.bean

/**
 * 其他用户的圈子列表的一页，下一页从最后一个圈子的 circleId 开始
 */
data class OtherUserCircleInfo(
    val records: List<OtherUserSingleCircleItem>? = null
)
