/*
 * Error callback for hiding a conversation that only logs the error message.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import app.log.Logger

internal object AddHideMessageErrorHandler : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        Logger.i("addHideMessage add failed, msg = ${error.message}")
    }

}
