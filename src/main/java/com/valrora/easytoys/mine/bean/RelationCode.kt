package com.valrora.easytoys.mine.bean

/**
 * 关注、取关、拉黑等操作后与对方的关系
 */
data class RelationCode(
    val relation: Int = -1
)
