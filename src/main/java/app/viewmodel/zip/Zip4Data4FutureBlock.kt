/*
 * Runs the suspending api4 lambda and returns its result; its exceptions propagate unchanged.
 */
package app.viewmodel.zip

suspend fun <T4:Any>Zip4Data4FutureBlock(
    api4:suspend () -> T4

):T4 {
    return api4()
}
