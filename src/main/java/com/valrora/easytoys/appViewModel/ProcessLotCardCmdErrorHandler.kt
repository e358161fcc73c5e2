/*
 * Error callback for lot card command processing that only logs the error message.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import app.log.Logger

internal object ProcessLotCardCmdErrorHandler : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        Logger.i("processLotCardCmdMessage failed, msg = ${error.message}")
    }
}
