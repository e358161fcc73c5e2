/*
 * Runs the block once without retry or caching, so each call repeats the work.
 */
package app.viewmodel.zip

suspend fun<T> zipRequest4Data4Future(
    api: suspend () -> T
): T {
    return api.invoke()
}
