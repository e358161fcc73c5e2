/*
 * Error callback that logs an ApiError message at debug level, prefixed with login failed.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import timber.log.Timber

class LoginErrorLogger : Function1<ApiError, Unit> {

    override fun invoke(it: ApiError) {
        Timber.d("login failed, msg = " + it.message)
    }
}
