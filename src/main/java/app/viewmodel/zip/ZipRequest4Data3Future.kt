/*
 * Awaits the supplied suspending call once, passing its result and any thrown exception straight
 * through.
 */
package app.viewmodel.zip

suspend fun<T> zipRequest4Data3Future(
    api: suspend () -> T
): T {
    return api.invoke()
}
