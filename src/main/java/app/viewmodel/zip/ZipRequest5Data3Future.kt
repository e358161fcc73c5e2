/*
 * Suspends until the block finishes, then returns its value with no transformation applied.
 */
package app.viewmodel.zip

suspend fun<T> zipRequest5Data3Future(
    api: suspend () -> T
): T {
    return api.invoke()
}
