/*
 * Executes the given suspending block exactly once and hands back its result untouched.
 */
package app.viewmodel.zip

suspend fun<T> zipRequest4DataFuture(
    api: suspend () -> T
): T {
    return api.invoke()
}
