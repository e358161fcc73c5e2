/*
 * Runs the suspending api lambda and returns its result; its exceptions propagate unchanged.
 */
package app.viewmodel.zip

suspend fun <T :Any>Zip3DataFutureBlock(
    api:suspend () -> T

):T {
    return api()
}
