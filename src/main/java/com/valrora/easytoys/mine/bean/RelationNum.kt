package com.valrora.easytoys.mine.bean

/**
 * 用户的获赞数、关注数、粉丝数
 */
data class RelationNum(
    val zanSize: Long = 0L,
    val followSize: Long = 0L,
    val fansSize: Long = 0L
)
