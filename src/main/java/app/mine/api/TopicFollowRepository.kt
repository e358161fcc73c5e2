/*
 * Forwards topic-follow queries to one lazily created TopicFollowApi shared by all three methods,
 * returning each ApiResult2 unchanged.
 */
package app.mine.api

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.FollowTopicList
import com.valrora.easytoys.mine.bean.TopicFollowCode

/**
 * 话题关注相关仓库
 */
class TopicFollowRepository {
    private val topicFollowApi by lazy {
        ApiClient.create(TopicFollowApi::class.java)
    }
    
    /**
     * @param topicId 话题ID
     */
    suspend fun fetchTopicFollowCode(topicId: Long): ApiResult2<TopicFollowCode> {
        // Returns the same TopicFollowCode type as fetchTopicFollowStatus, but through a separate
        // API call.
        return topicFollowApi.fetchTopicFollowCode(topicId)
    }
    
    /**
     * 获取用户关注的话题列表
     * @param userId 用户ID
     * @param offset 偏移量
     * @param size 数量
     * @return 关注的话题列表
     */
    suspend fun fetchFollowTopicList(userId: Long, offset: Long, size: Long): ApiResult2<FollowTopicList> {
        // offset and size are passed as given; no paging arithmetic or bounds checks happen here.
        return topicFollowApi.fetchFollowTopicList(userId, offset, size)
    }

    /**
     * @param topicId 话题ID
     */
    suspend fun fetchTopicFollowStatus(topicId: Long): ApiResult2<TopicFollowCode> {
        return topicFollowApi.fetchTopicFollowStatus(topicId)
    }
}
