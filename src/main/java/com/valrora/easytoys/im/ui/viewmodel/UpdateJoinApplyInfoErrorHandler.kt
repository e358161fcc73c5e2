/*
 * Function object that handles an ApiError only by logging a failure line with its message;
 * nothing is rethrown or posted.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.log.Logger
import app.net.error.ApiError

object UpdateJoinApplyInfoErrorHandler : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        Logger.log("updateJoinApplyInfo failed, msg = ${it.message}")
    }
}
