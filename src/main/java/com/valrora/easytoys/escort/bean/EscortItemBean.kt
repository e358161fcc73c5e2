package com.valrora.easytoys.escort.bean

/**
 * One row of the member list: a heading ([title]) or a member ([escortItem]).
 */
class EscortItemBean(
    val title: String? = null,
    val escortItem: EscortMemberItem? = null,
    var checked: Boolean = false
) {
    fun isHeader() = escortItem == null
    fun isCaptain() = escortItem?.isCaptain == true
    fun isViceCaptain() = escortItem?.isViceCaptain == true
    fun isNormalMember() = escortItem?.isNormalMember == true
}
