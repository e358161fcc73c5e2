/*
 * Runs the suspending block in place, keeping the caller's context and returning its result.
 */
package app.viewmodel.zip

suspend fun<T> zipRequest5Data4Future(
    api: suspend () -> T
): T {
    return api.invoke()
}
