package com.valrora.easytoys.escort.bean

/**
 * The team's size and the first members, for the home page.
 */
data class EscortMemberSimpleList(
    val personNum: Int = 0,
    val userInfos: List<EscortMemberItem>? = null
)
