package com.valrora.easytoys.mine.bean

/**
 * 修改资料后服务端给出的提示文案
 */
data class ToastInfo(
    val toast: String? = null
)
