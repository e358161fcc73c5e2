/*
 * Extension functions that launch coroutines in a ViewModel's viewModelScope to run network calls
 * and pass the outcome to caller callbacks. Most variants wrap their block in a try/catch. In that
 * catch, an HttpException with status 401 goes to an unauthorization callback or only to the log,
 * and other Throwables become an ApiError through ErrorMapper.instance.toApiException. The generic
 * forms take a block that returns ApiResult2 and branch on isSuccess, while the Unit forms leave
 * result handling to the block. Many wrappers only rename parameters and forward to one of the two
 * requestNetwork overloads. The zipRequest overloads run several calls at once and deliver all
 * their results together.
 */
package app.viewmodel.zip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.error.ApiError
import app.net.error.ApiResult2
import app.net.error.ErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Runs onLoading and then api inside the launched coroutine, so onLoading runs on the scope's
 * dispatcher (the main thread for viewModelScope) and not synchronously at the call. A result with
 * isSuccess false does not throw. Its code and message are put into a new ApiError, so onError
 * receives both reported failures and mapped exceptions.
 */
fun <T> ViewModel.requestNetwork(
    api: suspend CoroutineScope.() -> ApiResult2<T>,
    onLoading: (() -> Unit)? = null,
    onSuccess: ((ApiResult2<T>) -> Unit)?,
    onError: ((ApiError) -> Unit)? = null,
    onUnAuthorization: (() -> Unit)? = null
) {
    // The Job is discarded, so this request stops only when viewModelScope is cancelled as the
    // ViewModel is cleared.
    viewModelScope.launch {
        try {
            onLoading?.invoke()
            val result = api()
            if (result.isSuccess) {
                // onSuccess runs inside the try, so an exception it throws is caught below and
                // reported as if the request had failed.
                onSuccess?.invoke(result)
            } else {
                onError?.invoke(
                    ApiError(
                        result.code,
                        result.message
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation, such as the ViewModel being cleared, ends the
            // coroutine quietly instead of reaching onError as a failure.
            throw e
        } catch (e: Throwable) {
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            // Only an HttpException with status 401 counts as unauthorized. A 401 carried in
            // ApiResult2.code with isSuccess false takes the onError path above instead.
            if (e is HttpException && e.code() == 401) {
                Timber.d("未登录，已经被拦截")
                onUnAuthorization?.invoke()
            } else {
                // Any other Throwable is converted by the shared ErrorMapper instance. If onError
                // is null, the failure is only logged.
                onError?.invoke(ErrorMapper.instance.toApiException(e))
            }
        }
    }
}

/**
 * Variant for blocks that consume their own results. There is no loading or success callback,
 * onError is required, and only exceptions thrown from block are reported.
 */
fun ViewModel.requestNetwork(
    block: suspend CoroutineScope.() -> Unit,
    onError: (ApiError) -> Unit,
    onUnAuthorization: (() -> Unit)? = null,
) {
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            if (e is HttpException && e.code() == 401) {
                onUnAuthorization?.invoke()
                Timber.d("未登录，已经被拦截")
            } else {
                onError(ErrorMapper.instance.toApiException(e))
            }
        }
    }
}

/**
 * The same request started from outside the ViewModel's own code.
 */
@JvmName("requestNetworkFor")
fun <T> requestNetwork(
    viewModel: ViewModel,
    block: suspend CoroutineScope.() -> ApiResult2<T>,
    onStart: (() -> Unit)? = null,
    onSuccess: ((ApiResult2<T>) -> Unit)?,
    onError: ((ApiError) -> Unit)? = null,
    onUnAuthorization: (() -> Unit)? = null
) = viewModel.requestNetwork(block, onStart, onSuccess, onError, onUnAuthorization)

/**
 * Forwards without an onUnAuthorization, so a 401 thrown from block is only logged and reaches
 * neither callback.
 */
fun <T> ViewModel.request(
    block: suspend CoroutineScope.() -> ApiResult2<T>,
    onStart: (() -> Unit)? = null,
    success: (ApiResult2<T>) -> Unit,
    error: ((ApiError) -> Unit)? = null
) = requestNetwork(block, onStart, success, error)

/**
 * Same forwarding as request under other parameter names, so a 401 is likewise only logged.
 */
fun <T> ViewModel.launchRequest(
    requestBlock: suspend CoroutineScope.() -> ApiResult2<T>,
    loading: (() -> Unit)? = null,
    success: (ApiResult2<T>) -> Unit,
    error: ((ApiError) -> Unit)? = null
) = requestNetwork(requestBlock, loading, success, error)

fun <T> ViewModel.requestNetworkWithHandlers(
    request: suspend CoroutineScope.() -> ApiResult2<T>,
    onStart: (() -> Unit)? = null,
    onSuccess: (ApiResult2<T>) -> Unit,
    onError: ((ApiError) -> Unit)? = null
) = requestNetwork(request, onStart, onSuccess, onError)

/**
 * Passes null for the loading callback, so only success and error are reported.
 */
fun <T> ViewModel.requestNetworkWithCallbacks(
    block: suspend CoroutineScope.() -> ApiResult2<T>,
    success: (ApiResult2<T>) -> Unit,
    error: ((ApiError) -> Unit)? = null
) = requestNetwork(block, null, success, error)

/**
 * block handles its own results; thrown exceptions go to error, a 401 to onUnAuthorization.
 */
fun ViewModel.requestNetworkBlock(
    block: suspend CoroutineScope.() -> Unit,
    error: (ApiError) -> Unit,
    onUnAuthorization: (() -> Unit)? = null,
) = requestNetwork(block, error, onUnAuthorization)

/**
 * Delegates unchanged to the Unit overload of requestNetwork.
 */
fun ViewModel.requestNetworkWithError(
    block: suspend CoroutineScope.() -> Unit,
    onError: (ApiError) -> Unit,
    onUnAuthorization: (() -> Unit)? = null,
) = requestNetwork(block, onError, onUnAuthorization)

/**
 * block runs on Dispatchers.IO, so any UI or state update it makes must switch threads itself.
 * Only the error callbacks are moved to Main.
 */
fun ViewModel.requestNetworkIO(
    block: suspend CoroutineScope.() -> Unit,
    onError: (ApiError) -> Unit,
    onUnAuthorization: (() -> Unit)? = null,
) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Throwable) {
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            // 错误回调切回主线程
            withContext(Dispatchers.Main) {
                if (e is HttpException && e.code() == 401) {
                    onUnAuthorization?.invoke()
                    Timber.d("未登录，已经被拦截")
                } else {
                    onError(ErrorMapper.instance.toApiException(e))
                }
            }
        }
    }
}


/**
 * Same as the Unit requestNetwork, but returns the launched Job so a caller can cancel the request
 * or wait on it. Cancelling it raises CancellationException in block, which is rethrown and not
 * reported.
 */
fun ViewModel.requestNetworkReturnJob(
    block: suspend CoroutineScope.() -> Unit,
    onError: (ApiError) -> Unit,
    onUnAuthorization: (() -> Unit)? = null,
): Job {
    return viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            if (e is HttpException && e.code() == 401) {
                onUnAuthorization?.invoke()
                Timber.d("未登录，已经被拦截")
            } else {
                onError(ErrorMapper.instance.toApiException(e))
            }
        }
    }
}

/**
 * Like the generic requestNetwork, except that onSuccess is required and the Job is returned. This
 * lets the caller cancel a pending request, for example before starting a newer one.
 */
fun <T> ViewModel.requestNetworkWithJob(
    api: suspend CoroutineScope.() -> ApiResult2<T>,
    onLoading: (() -> Unit)? = null,
    onSuccess: (ApiResult2<T>) -> Unit,
    onError: ((ApiError) -> Unit)? = null,
    onUnAuthorization: (() -> Unit)? = null
): Job {
    return viewModelScope.launch {
        try {
            onLoading?.invoke()
            val result = api()
            if (result.isSuccess) {
                onSuccess(result)
            } else {
                onError?.invoke(
                    ApiError(
                        result.code,
                        result.message
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            if (e is HttpException && e.code() == 401) {
                Timber.d("未登录，已经被拦截")
                onUnAuthorization?.invoke()
            } else {
                onError?.invoke(ErrorMapper.instance.toApiException(e))
            }
        }
    }
}

/**
 * Launches block on Dispatchers.IO with no try/catch. Exceptions from block are not mapped or
 * passed to any callback and are left to the coroutine scope's default handling.
 */
fun ViewModel.timeConsumingOperation(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        block()
    }
}

/**
 * 2个接口合并请求示例
 */
inline fun <T, T2> ViewModel.zipRequest(
    crossinline api: suspend () -> T,
    crossinline api2: suspend () -> T2,
    crossinline onLoading: () -> Unit,
    crossinline onSuccess: (res1: T, res2: T2) -> Unit,
    crossinline onError: (ApiError) -> Unit
) {
    // All callbacks are crossinline because they are invoked from inside launch and async lambdas,
    // which rules out non-local returns from them.
    viewModelScope.launch {
        try {
            onLoading()
            // Each async is started on viewModelScope, not on this launch's own scope, so the
            // calls run at the same time as siblings under its supervisor job. One call failing
            // does not cancel the others, and cancelling the outer launch does not stop them.
            val deferred1 = viewModelScope.async { api() }
            val deferred2 = viewModelScope.async { api2() }
            // Results are awaited in parameter order, so a failure is reported only when its turn
            // comes. If api takes 2 s and api2 fails at 0.5 s, onError runs after about 2 s. If
            // both fail, api's exception is the one reported.
            val data = deferred1.await()
            val data2 = deferred2.await()
            Timber.d("aasss -> $data")
            // onSuccess gets the results in parameter order and runs inside the try, so an
            // exception it throws is routed to onError.
            onSuccess(data, data2)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            // A 401 here reaches only Timber.d. onError is not called, and there is no unauthorization
            // callback.
            if (e is HttpException && e.code() == 401) {
                Timber.d("未登录，已经被拦截")
            } else {
                onError(ErrorMapper.instance.toApiException(e))
            }
        }
    }
}

/**
 * 3个接口合并请求示例
 */
inline fun <T, T2, T3> ViewModel.zipRequest(
    crossinline api: suspend () -> T,
    crossinline api2: suspend () -> T2,
    crossinline api3: suspend () -> T3,
    crossinline onLoading: () -> Unit,
    crossinline onSuccess: (res1: T, res2: T2, res3: T3) -> Unit,
    crossinline onError: (ApiError) -> Unit
) {
    // Same pattern as the two-call version with a third call added. onLoading runs once, before
    // any of the calls start.
    viewModelScope.launch {
        try {
            onLoading()
            val deferred1 = viewModelScope.async { api() }
            val deferred2 = viewModelScope.async { api2() }
            val deferred3 = viewModelScope.async { api3() }
            val data = deferred1.await()
            val data2 = deferred2.await()
            val data3 = deferred3.await()
            onSuccess(data, data2, data3)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            // As with two calls, a 401 from any one of the three calls means onSuccess is never
            // called for this request.
            if (e is HttpException && e.code() == 401) {
                Timber.d("未登录，已经被拦截")
            } else {
                onError(ErrorMapper.instance.toApiException(e))
            }
        }
    }
}

/**
 * 4个接口合并请求示例
 */
inline fun <T, T2, T3, T4> ViewModel.zipRequest(
    crossinline api: suspend () -> T,
    crossinline api2: suspend () -> T2,
    crossinline api3: suspend () -> T3,
    crossinline api4: suspend () -> T4,
    crossinline onLoading: () -> Unit,
    crossinline onSuccess: (res1: T, res2: T2, res3: T3, res4: T4) -> Unit,
    crossinline onError: (ApiError) -> Unit
) {
    // All four calls are started together, so when they all succeed the total wait is roughly that
    // of the slowest call and not the sum of all four.
    viewModelScope.launch {
        try {
            onLoading()
            val deferred1 = viewModelScope.async { api() }
            val deferred2 = viewModelScope.async { api2() }
            val deferred3 = viewModelScope.async { api3() }
            val deferred4 = viewModelScope.async { api4() }
            // Results are awaited one by one, so a slow earlier call delays the reporting of a
            // later call's failure.
            val data = deferred1.await()
            val data2 = deferred2.await()
            val data3 = deferred3.await()
            val data4 = deferred4.await()
            onSuccess(data, data2, data3, data4)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            if (e is HttpException && e.code() == 401) {
                Timber.d("未登录，已经被拦截")
            } else {
                onError(ErrorMapper.instance.toApiException(e))
            }
        }
    }
}

/**
 * 5个接口合并请求示例
 */
inline fun <T, T2, T3, T4, T5> ViewModel.zipRequest(
    crossinline api: suspend () -> T,
    crossinline api2: suspend () -> T2,
    crossinline api3: suspend () -> T3,
    crossinline api4: suspend () -> T4,
    crossinline api5: suspend () -> T5,
    crossinline onLoading: () -> Unit,
    crossinline onSuccess: (res1: T, res2: T2, res3: T3, res4: T4, res5: T5) -> Unit,
    crossinline onError: (ApiError) -> Unit
) {
    // When any one of the five calls fails, onSuccess is skipped and the other results are
    // discarded, though those calls still run to completion.
    viewModelScope.launch {
        try {
            onLoading()
            val deferred1 = viewModelScope.async { api() }
            val deferred2 = viewModelScope.async { api2() }
            val deferred3 = viewModelScope.async { api3() }
            val deferred4 = viewModelScope.async { api4() }
            val deferred5 = viewModelScope.async { api5() }
            val data = deferred1.await()
            val data2 = deferred2.await()
            val data3 = deferred3.await()
            val data4 = deferred4.await()
            val data5 = deferred5.await()
            onSuccess(data, data2, data3, data4, data5)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            if (e is HttpException && e.code() == 401) {
                Timber.d("未登录，已经被拦截")
            } else {
                onError(ErrorMapper.instance.toApiException(e))
            }
        }
    }
}

/**
 * 6个接口合并请求示例
 */
inline fun <T, T2, T3, T4, T5, T6> ViewModel.zipRequest(
    crossinline api: suspend () -> T,
    crossinline api2: suspend () -> T2,
    crossinline api3: suspend () -> T3,
    crossinline api4: suspend () -> T4,
    crossinline api5: suspend () -> T5,
    crossinline api6: suspend () -> T6,
    crossinline onLoading: () -> Unit,
    crossinline onSuccess: (res1: T, res2: T2, res3: T3, res4: T4, res5: T5, res6: T6) -> Unit,
    crossinline onError: (ApiError) -> Unit
) {
    // Callers must supply every lambda because no zipRequest overload has defaults. The types T
    // through T6 are inferred from the api lambdas.
    viewModelScope.launch {
        try {
            onLoading()
            val deferred1 = viewModelScope.async { api() }
            val deferred2 = viewModelScope.async { api2() }
            val deferred3 = viewModelScope.async { api3() }
            val deferred4 = viewModelScope.async { api4() }
            val deferred5 = viewModelScope.async { api5() }
            val deferred6 = viewModelScope.async { api6() }
            val data = deferred1.await()
            val data2 = deferred2.await()
            val data3 = deferred3.await()
            val data4 = deferred4.await()
            val data5 = deferred5.await()
            val data6 = deferred6.await()
            onSuccess(data, data2, data3, data4, data5, data6)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            if (e is HttpException && e.code() == 401) {
                Timber.d("未登录，已经被拦截")
            } else {
                // Any non-401 failure from any of the six calls, or from onSuccess, becomes a
                // single ApiError for onError.
                onError(ErrorMapper.instance.toApiException(e))
            }
        }
    }
}
