/*
 * Function object that logs an ApiError's message, tagged as an updateQuoteNickname failure.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiError
import app.log.Logger

object UpdateQuoteNicknameFailureLogger : Function1<ApiError, Unit> {
    override fun invoke(it: ApiError) {
        Logger.log("updateQuoteNickname failed, msg = ${it.message}")
    }
}
