/*
 * Lazily creates a Retrofit CommentApi and forwards loadData to it as a suspend call.
 */
package app.comment.service

import app.net.error.ApiResult2
import app.net.error.RetrofitManager

class ApiClient {

    private val api: CommentApi by lazy {
        RetrofitManager.create(
            CommentApi::class.java
        )
    }

    suspend fun loadData(): ApiResult2<Nothing> {
        return api.loadData()
    }
}
