package com.valrora.easytoys.escort.bean

/**
 * A reviewer's figures (this week or all time): toy-info changes reviewed, passed and rejected.
 */
data class ExamineToyNumberInfo(
    val auditNum: Long = 0,
    val passNum: Long = 0,
    val rejectNum: Long = 0
)
