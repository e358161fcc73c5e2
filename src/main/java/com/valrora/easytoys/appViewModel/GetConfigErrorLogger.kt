/*
 * Error callback that logs a failed request's ApiError message at error level through Timber.
 */
package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import timber.log.Timber

class GetConfigErrorLogger : Function1<ApiError, Unit> {
    override fun invoke(it: ApiError) {
        Timber.e("获取配置信息失败%s", it.message)
    }
}
