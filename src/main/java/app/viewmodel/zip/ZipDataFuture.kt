package app.viewmodel.zip

import kotlinx.coroutines.CoroutineScope

/**
 * Async body for the first request of zipRequest: runs [api] and returns its result.
 */
fun <T> dataFuture(
    api: suspend () -> T
): suspend CoroutineScope.() -> T = {
    api()
}
