package com.valrora.easytoys.escort.bean

/**
 * Row types of the escort team home list.
 */
enum class EscortHomeTypeEnum(val type: Int) {
    GUARD_DATA(1),
    WAIT_APPROVAL_DATA(2),
    MEMBER_SIMPLE(3),
    GROUP_INFO(4),
    BANNER_CONFIG(5)
}
