/*
 * Calls the suspending block in the current coroutine context and returns whatever it produces.
 */
package app.viewmodel.zip

suspend fun<T> zipRequest4Data5Future(
    api: suspend () -> T
): T {
    return api.invoke()
}
