/*
 * Runs the suspending api2 lambda and returns its result; its exceptions propagate unchanged.
 */
package app.viewmodel.zip

suspend fun <T2:Any>ZipData2FutureBlock(
    api2:suspend () -> T2

):T2 {
    return api2()
}
