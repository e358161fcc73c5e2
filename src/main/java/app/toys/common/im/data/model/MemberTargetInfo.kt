package app.toys.common.im.data.model

/**
 * What the member screen shows of the circle or group whose members it lists: how many there are and
 * whether the current user manages them.
 */
data class MemberTargetInfo(val personCount: Int, val isManager: Boolean = false)
