package com.valrora.easytoys.escort.bean

/**
 * Outcome of a handled join application.
 */
enum class EscortMemberApplyStatusEnum(val type: Int) {
    PASS(1),
    REJECT(2)
}
