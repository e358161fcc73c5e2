package com.valrora.easytoys.mine.bean

/**
 * 联系我们：页面展示的图片地址
 */
data class ContactUs(
    val url: String? = null
)
