package com.xiaomi.common.bean

/**
 * 登录、绑定手机号后服务端返回的账号信息
 *
 * @param bindPhone 0 未绑定手机号，1 已绑定
 * @param completeInfo 0 资料未完善，1 已完善
 * @param overLimit 1 在线设备超过限制，最早登录的设备被退出
 */
data class Account(
    val userId: Long = -1L,
    val token: String? = null,
    val phoneNo: String? = null,
    val bindPhone: Int = 0,
    val completeInfo: Int = 0,
    val overLimit: Int = 0
)
