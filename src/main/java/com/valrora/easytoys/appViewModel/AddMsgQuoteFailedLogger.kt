/*
 * Logs the message of an ApiError when adding a message quote relation fails.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import app.log.Logger

internal object AddMsgQuoteFailedLogger : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        Logger.log("addMsgQuoteRelation failed, msg = ${error.message}")
    }
}
