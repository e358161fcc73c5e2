/*
 * Wraps a RawUrlApi built by ApiClient on first use, so callers can fetch a raw URL or post a
 * parameter string to one.
 */
package app.circle.network

import app.net.error.ApiClient

class MessageRepository {
    private val messageApiLazy by lazy { ApiClient.create(RawUrlApi::class.java) }
    private val messageApi: RawUrlApi get() = messageApiLazy
    suspend fun fetchUrl(url: String) = messageApi.fetchRaw(url)
    suspend fun fetchWithParams(url: String, params: String) = messageApi.postRaw(url, params)
}
