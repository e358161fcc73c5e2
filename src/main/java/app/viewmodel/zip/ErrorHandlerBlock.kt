/*
 * Routes a failed call's error: an HTTP 401 goes to the optional unauthorized callback, and any
 * other error becomes an ApiError for onError.
 */
package app.viewmodel.zip

import app.net.error.ApiError
import app.net.error.ErrorMapper
import retrofit2.HttpException
import timber.log.Timber

fun ErrorHandlerBlock(
    error: Throwable,
    onUnAuthorization: (() -> Unit)?,
    onError: (ApiError) -> Unit
) {
    if (error is HttpException && error.code() == 401) {
        // If onUnAuthorization is null, a 401 is only logged and onError is never called.
        onUnAuthorization?.invoke()
        Timber.d("未登录，已经被拦截")
    } else {
        onError(ErrorMapper.instance.toApiException(error))
    }
}
