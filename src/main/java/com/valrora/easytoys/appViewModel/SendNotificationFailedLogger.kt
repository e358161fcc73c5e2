/*
 * Error callback that logs the whole message map when sending message notifications fails; the
 * ApiError is ignored.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import com.hyphenate.chat.EMMessage
import app.log.Logger

/**
 * 发消息通知
 */
internal class SendNotificationFailedLogger(private val msgMap: HashMap<String, EMMessage>) :
    (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        Logger.log("sendNotificationByMessage failed, msgMap = $msgMap")
    }

}
