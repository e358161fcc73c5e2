package com.valrora.easytoys.mine.bean

/**
 * 绑定邀请码请求
 */
data class InviteCodeReq(
    val inviteCode: String
)
