/*
 * Runs the given suspending block once in the caller's coroutine and returns its result unchanged.
 */
package app.viewmodel.zip

suspend fun<T> zipRequest3DataFuture(
    api: suspend () -> T
): T {
    return api.invoke()
}
