/*
 * Runs the suspending api3 lambda and returns its result; its exceptions propagate unchanged.
 */
package app.viewmodel.zip

suspend fun <T3:Any>Zip3Data3FutureBlock(
    api3:suspend () -> T3

):T3 {
    return api3()
}
