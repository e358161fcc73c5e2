/*
 * Error callback for escort command processing that only logs the error message.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import app.log.Logger

internal object ProcessEscortCmdErrorHandler : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        Logger.i("processEscortCmdMessage failed, msg = ${error.message}")
    }

}
