package app.mine.api

import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.FollowTopicList
import com.valrora.easytoys.mine.bean.TopicFollowCode
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Following topics: follow, unfollow, and the topics a user follows (paged by offset).
 */
interface TopicFollowApi {

    /**
     * 关注话题
     */
    @GET("/coolplay-content/content/topic/follow")
    suspend fun fetchTopicFollowCode(@Query("topicId") topicId: Long): ApiResult2<TopicFollowCode>

    /**
     * 取消关注话题
     */
    @GET("/coolplay-content/content/topic/unfollow")
    suspend fun fetchTopicFollowStatus(@Query("topicId") topicId: Long): ApiResult2<TopicFollowCode>

    /**
     * 用户关注的话题列表
     */
    @GET("/coolplay-content/content/topic/followList")
    suspend fun fetchFollowTopicList(
        @Query("userId") userId: Long,
        @Query("offset") offset: Long,
        @Query("size") size: Long
    ): ApiResult2<FollowTopicList>
}
