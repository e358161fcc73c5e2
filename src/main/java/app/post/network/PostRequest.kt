/*
 * Runs post-related calls through a service that ApiClient creates lazily on first use.
 */
package app.post.network

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.post.bean.PostGoodReq
import com.valrora.easytoys.post.bean.Quality

class PostRequest {

    private val postInterface by lazy { ApiClient.create(PostService::class.java) }

    suspend fun fetchGoodQuality(toyId: Long): List<Quality>? {
        val response = postInterface.queryGoodQuality(toyId)
        return when (response.isSuccess()) {
            // A successful response must carry non-null data, or !! throws; an empty list returns
            // null, just like a failed response.
            true -> if (response.data!!.isNotEmpty()) response.data!! else null
            else -> null
        }
    }

    suspend fun postGood(req: PostGoodReq): ApiResult2<String>{
        return postInterface.postGood(req)
    }
}
