/*
 * Suspend wrappers that pass discussion delete, detail and like requests straight to ContentApi
 * and return its ApiResult2 unchanged.
 */
package app.circle.discussion.remote

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail

class DiscussionRepository {
    /**
     * The service is created on first use and then reused for every later call on this repository.
     */
    private val contentApi by lazy { ApiClient.api.create(ContentApi::class.java) }

    suspend fun deleteDiscussion(discussionId: String): ApiResult2<Nothing> {
        return contentApi.delete(discussionId)
    }

    suspend fun getDiscussionDetail(discussionId: String): ApiResult2<DiscussionDetail> {
        return contentApi.detail(discussionId)
    }

    suspend fun likeDiscussion(discussionId: String): ApiResult2<Nothing> {
        return contentApi.like(discussionId)
    }
}
