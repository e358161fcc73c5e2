/*
 * Runs the suspending api lambda and returns its result; its exceptions propagate unchanged.
 */
package app.viewmodel.zip

suspend fun <T1:Any>ZipDataFutureBlock(
    api:suspend () -> T1

):T1 {
    return api()
}
