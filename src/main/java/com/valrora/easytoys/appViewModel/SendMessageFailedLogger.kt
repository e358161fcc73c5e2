/*
 * Error callback that logs the ApiError message together with the message that failed to send.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import com.hyphenate.chat.EMMessage
import app.log.Logger

internal class SendMessageFailedLogger(private val message: EMMessage) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        Logger.log("sendMessage failed, reason = ${error.message}, msg = $message")
    }

}
