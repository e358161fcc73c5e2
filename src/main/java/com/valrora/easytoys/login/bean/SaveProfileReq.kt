package com.valrora.easytoys.login.bean

/**
 * 完善资料请求，gender 1 男，2 女，3 保密
 */
data class SaveProfileReq(
    val nickName: String,
    val avatar: String?,
    val gender: Int,
    val inviteCode: String?
)
