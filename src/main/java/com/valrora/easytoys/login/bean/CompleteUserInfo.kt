package com.valrora.easytoys.login.bean

/**
 * 完善资料后的用户资料
 */
data class CompleteUserInfo(
    val userId: Long = -1L,
    val nickName: String? = null,
    val avatar: String? = null,
    val gender: Int = 3,
    val phoneNo: String? = null,
    val completeInfo: Int = 0
)
