package com.valrora.easytoys.mine.bean

/**
 * 修改头像后的头像地址
 */
data class AvatarUrl(
    val url: String? = null
)
