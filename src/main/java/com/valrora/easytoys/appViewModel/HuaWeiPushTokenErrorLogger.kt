/*
 * Error callback that writes the ApiError message to the debug log, prefixed by getHuaWeiPushToken
 * failed.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import timber.log.Timber

class HuaWeiPushTokenErrorLogger : Function1<ApiError, Unit> {

    override fun invoke(p1: ApiError) {
        Timber.d("getHuaWeiPushToken failed, msg = " + p1.message)
    }
}
