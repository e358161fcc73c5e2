/*
 * Logs the ApiError message when adding a notification message fails.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import app.log.Logger

internal object AddNotificationFailedLogger :
    (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        Logger.log("addNotificationMessage add failed, msg = ${error.message}")
    }
}
