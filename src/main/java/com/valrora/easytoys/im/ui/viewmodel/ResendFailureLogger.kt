/*
 * Serves as the error callback for one resend attempt, logging the API error's message together
 * with the id of the message it was built for.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiError
import com.hyphenate.chat.EMMessage
import timber.log.Timber

/**
 * 重发消息失败处理类
 * 用于记录消息重发失败的日志
 * 
 * @param message 重发失败的消息对象，用于记录失败信息
 */
class ResendFailureLogger(private val message: EMMessage) : Function1<ApiError, Unit> {

    /**
     * 处理重发失败的情况
     * @param it 失败的错误信息对象
     */
    override fun invoke(it: ApiError) {
        Timber.d("resendMessage failed, error msg = ${it.message}, msg = ${message.msgId}")
    }
}
