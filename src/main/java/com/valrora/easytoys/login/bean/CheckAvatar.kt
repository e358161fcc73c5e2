package com.valrora.easytoys.login.bean

/**
 * 头像检测结果：pass 为 true 时 url 是可用的头像地址
 */
data class CheckAvatar(
    val url: String? = null,
    val pass: Boolean = false
)
