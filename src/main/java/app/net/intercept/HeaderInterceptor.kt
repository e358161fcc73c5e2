/*
 * Copies each request into a builder, lets addHeaders add to it, then sends the rebuilt request;
 * with no override nothing is added.
 */
package app.net.intercept

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds headers to every request through addHeaders.
 */
open class HeaderInterceptor : BaseInterceptor() {

    open fun addHeaders(builder: Request.Builder) {
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        addHeaders(builder)
        return chain.proceed(builder.build())
    }
}
