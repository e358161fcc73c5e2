package app.net.error

import retrofit2.Retrofit

/**
 * Creates the app's service interfaces; all share RetrofitManager's client.
 */
object ApiClient {

    val instance: ApiClient get() = this

    val api: ApiClient get() = this

    val retrofit: Retrofit get() = RetrofitManager.retrofit

    fun <T> create(service: Class<T>): T = RetrofitManager.create(service)

    fun <T> createService(service: Class<T>): T = create(service)
}
