package com.valrora.easytoys.mine.bean

/**
 * 邀请码绑定记录：绑定人的头像、昵称和因此获得的抽签卡数
 */
data class BindCodeHistory(
    val avatar: String? = null,
    val nickName: String = "",
    val lotCardNumber: Int = 0
)
