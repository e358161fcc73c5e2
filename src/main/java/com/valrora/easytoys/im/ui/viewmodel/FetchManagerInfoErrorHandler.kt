/*
 * Logs the API error's message when fetching manager info fails and changes no other state.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiError
import app.log.Logger

internal object FetchManagerInfoErrorHandler : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        Logger.log("fetchManagerInfo failed, msg = ${it.message}")
    }
}
