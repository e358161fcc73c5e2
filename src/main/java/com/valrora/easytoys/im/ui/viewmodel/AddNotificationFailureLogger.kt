/*
 * Function object that logs an ApiError's message, tagged as an addNotificationMessage failure.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiError
import app.log.Logger

object AddNotificationFailureLogger : Function1<ApiError, Unit> {
    override fun invoke(it: ApiError) {
        Logger.log("addNotificationMessage failed, msg = ${it.message}")
    }
}
