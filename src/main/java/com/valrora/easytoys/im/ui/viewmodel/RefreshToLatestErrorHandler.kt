/*
 * Logs the error text when refreshToLatest fails and takes no other action.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiError
import app.log.Logger

private object RefreshToLatestErrorHandler : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        Logger.log("refreshToLatest failed, msg = ${it.message}")
    }

}
