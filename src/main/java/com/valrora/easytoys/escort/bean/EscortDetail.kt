package com.valrora.easytoys.escort.bean

/**
 * One application to join the escort team. [examineStatus] is an [EscortMemberExamineStateEnum]
 * type, [applyStatus] an [EscortMemberApplyStatusEnum] type once handled.
 */
data class EscortDetail(
    val id: Long = 0,
    val userId: Long = 0,
    val avatar: String? = null,
    val nickName: String? = null,
    val categoryName: String? = null,
    val introduction: String? = null,
    val pictures: List<String>? = null,
    val examineStatus: Int? = null,
    val applyStatus: Int? = null,
    val createTime: Long = 0
)
