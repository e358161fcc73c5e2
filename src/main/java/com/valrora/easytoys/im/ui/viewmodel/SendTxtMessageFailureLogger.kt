/*
 * Function object that logs an ApiError's message, tagged as a sendTxtMessage failure.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiError
import app.log.Logger

object SendTxtMessageFailureLogger : Function1<ApiError, Unit> {
    override fun invoke(it: ApiError) {
        Logger.log("sendTxtMessage failed, msg = ${it.message}")
    }
}
