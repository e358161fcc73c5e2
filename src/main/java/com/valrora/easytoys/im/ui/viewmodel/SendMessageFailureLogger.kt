/*
 * Function object that logs an ApiError's message, tagged as a sendMessage failure.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiError
import app.log.Logger

object SendMessageFailureLogger : Function1<ApiError, Unit> {
    override fun invoke(it: ApiError) {
        Logger.log("sendMessage failed, msg = ${it.message}")
    }
}
