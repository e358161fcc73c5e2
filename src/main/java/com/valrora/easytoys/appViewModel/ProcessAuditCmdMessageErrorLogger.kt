/*
 * Error callback that logs an ApiError message at debug level with a processAuditCmdMessage failed
 * prefix.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import timber.log.Timber

class ProcessAuditCmdMessageErrorLogger : Function1<ApiError, Unit> {
    override fun invoke(it: ApiError) {
        Timber.d("processAuditCmdMessage failed, msg = " + it.message)
    }
}
