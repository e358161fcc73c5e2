package com.valrora.easytoys.escort.bean

/**
 * An application to join the escort team: the toy category the user knows, an introduction and
 * pictures (uploaded urls).
 */
data class PushApplyTeamReq(
    val categoryId: Long,
    val categoryName: String,
    val introduction: String,
    val pictures: List<String>
)
