package com.valrora.easytoys.mine.bean

/**
 * 我的邀请码：invitationSwitch 为 1 时展示邀请入口，invitationBind 为 1 表示还可以绑定好友的邀请码（显示绑定入口），绑定后为 0
 */
data class InviteCodeInfo(
    val inviteCode: String? = null,
    val invitationSwitch: Int = 0,
    val invitationBind: Int = 0
)
