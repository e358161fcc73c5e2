package app.viewmodel.zip

import kotlinx.coroutines.CoroutineScope

/**
 * Async body for the fifth request of zipRequest: runs [api5] and returns its result.
 */
fun <T5> data5Future(
    api5: suspend () -> T5
): suspend CoroutineScope.() -> T5 = {
    api5()
}
