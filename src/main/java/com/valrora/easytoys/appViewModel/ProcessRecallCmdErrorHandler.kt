/*
 * Error callback for recall command processing that only logs the error message.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import app.log.Logger

internal object ProcessRecallCmdErrorHandler : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        Logger.i("processRecallCmdMessage failed, msg = ${error.message}")
    }
}
