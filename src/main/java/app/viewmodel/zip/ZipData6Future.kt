package app.viewmodel.zip

import kotlinx.coroutines.CoroutineScope

/**
 * Async body for the sixth request of zipRequest: runs [api6] and returns its result.
 */
fun <T6> data6Future(
    api6: suspend () -> T6
): suspend CoroutineScope.() -> T6 = {
    api6()
}
