/*
 * Invokes the suspending block directly, with no dispatcher switch, and returns its value.
 */
package app.viewmodel.zip

suspend fun<T> zipRequest4Data2Future(
    api: suspend () -> T
): T {
    return api.invoke()
}
