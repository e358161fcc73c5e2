package com.valrora.easytoys.escort.bean

/**
 * The current user's escort record: role and counts, and the pending review counts the
 * workbench shows.
 */
data class EscortHomeGuardData(
    val userId: Long = 0,
    val avatar: String? = null,
    val nickName: String? = null,
    val convoyRole: Int = 0,
    val protectToyNum: Long = 0,
    val perfectToyNum: Long = 0,
    val uploadPicNum: Long = 0,
    val auditToyNum: Long = 0,
    /** Toy-info changes waiting for review. */
    val needAuditCount: Long = 0,
    /** Join applications waiting for review. */
    val applyCount: Long = 0
)
