package com.valrora.easytoys.escort.bean

/**
 * Whether a join application still waits for review or has been handled.
 */
enum class EscortMemberExamineStateEnum(val type: Int) {
    WAIT(1),
    APPROVED(2)
}
