package app.net.intercept

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes the request on unchanged; subclasses change it.
 */
open class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
