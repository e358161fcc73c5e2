/*
 * Error callback that logs an ApiError's message at debug level, prefixed with deleteLocalUserInfo
 * failed.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import timber.log.Timber

class DeleteLocalUserInfoErrorLogger : Function1<ApiError, Unit> {

    override fun invoke(it: ApiError) {
        Timber.d("deleteLocalUserInfo failed, msg = " + it.message)
    }
}
