/*
 * Error callback that logs the ApiError message at debug level, prefixed with setMsgRead failed.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import timber.log.Timber

class SetMsgReadErrorLogger : Function1<ApiError, Unit> {


    override fun invoke(p1: ApiError) {
        Timber.d("setMsgRead failed, msg = " + p1.message)
    }
}
