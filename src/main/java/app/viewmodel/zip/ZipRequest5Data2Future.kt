/*
 * Invokes the block directly, so a failure inside it propagates to the caller.
 */
package app.viewmodel.zip

suspend fun<T> zipRequest5Data2Future(
    api: suspend () -> T
): T {
    return api.invoke()
}
