/*
 * Function object that logs an ApiError's message, tagged as an add-quote-relation failure.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiError
import app.log.Logger

object AddQuoteRelationFailureLogger : Function1<ApiError, Unit> {
    override fun invoke(it: ApiError) {
        Logger.log("add quote relation failed, msg = ${it.message}")
    }
}
