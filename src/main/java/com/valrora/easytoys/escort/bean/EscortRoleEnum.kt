package com.valrora.easytoys.escort.bean

/**
 * Role in the escort team, as the backend's convoyRole: 1 captain, 2 vice captain, 3 ordinary member.
 */
enum class EscortRoleEnum(val type: Int) {
    CAPTAIN(1),
    VICE_CAPTAIN(2),
    ORDINARY(3)
}
