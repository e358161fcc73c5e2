package com.valrora.easytoys.mine.request

/**
 * Whether the current user is in the escort team, and the role there (see
 * com.valrora.easytoys.escort.bean.EscortRoleEnum).
 */
data class TeamInformation(
    val inConvoy: Boolean = false,
    val convoyRole: Int = 0
)
