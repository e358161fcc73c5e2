/*
 * Declares suspending Retrofit calls for a single discussion, each keyed by discussionId. Delete
 * and like send the id as a form field, and detail sends it as a query parameter. Only detail
 * returns data; the other two wrap Nothing.
 */
package app.circle.discussion.remote

import app.net.error.ApiResult2
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 讨论的删除、详情与点赞（DiscussionRepository 调用）
 */
interface ContentApi {

    @FormUrlEncoded
    @POST("/coolplay-content/discussion/delete")
    suspend fun delete(@Field("discussionId") discussionId: String): ApiResult2<Nothing>

    @GET("/coolplay-content/discussion/detail")
    suspend fun detail(@Query("discussionId") discussionId: String): ApiResult2<DiscussionDetail>

    /**
     * 点赞或取消点赞（服务端按当前状态切换）
     */
    @FormUrlEncoded
    @POST("/coolplay-content/discussion/like")
    suspend fun like(@Field("discussionId") discussionId: String): ApiResult2<Nothing>
}
