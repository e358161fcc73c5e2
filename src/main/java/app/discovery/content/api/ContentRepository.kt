/*
 * Wraps ContentApi so callers can make content requests without touching Retrofit, passing each
 * argument through unchanged and returning the server's ApiResult2 as is. The first call on an
 * instance builds the API implementation, and later calls reuse it.
 */
package app.discovery.content.api

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.discovery.detail.bean.ContentDetail
import com.valrora.easytoys.discovery.follow.bean.FollowContentList
import com.valrora.easytoys.discovery.publish.bean.PublishRemoteConfig

class ContentRepository {

    /**
     * Built once per repository on first access through Kotlin's default synchronized lazy, so
     * concurrent first calls still create a single instance.
     */
    private val contentApi: ContentApi by lazy {
        ApiClient.create(ContentApi::class.java)
    }

    /**
     * Leaving crowdId at its default null sends the share request with contentId alone.
     */
    suspend fun operateShare(
        contentId: String,
        crowdId: String? = null
    ): ApiResult2<Nothing> {
        return contentApi.operateShare(contentId, crowdId)
    }

    /**
     * 删除我的收藏
     */
    suspend fun removeMyCollection(
        contentId: String
    ): ApiResult2<Nothing> {
        return contentApi.removeMyCollection(contentId)
    }

    /**
     * 保存我的收藏
     */
    suspend fun saveMyCollection(
        contentId: String,
        inspectStatus: Int
    ): ApiResult2<Nothing> {
        return contentApi.saveMyCollection(contentId, inspectStatus)
    }

    /**
     * 删除内容
     */
    suspend fun deleteContentById(
        contentId: String,
        inspectStatus: Int
    ): ApiResult2<Nothing> {
        return contentApi.deleteContentById(contentId, inspectStatus)
    }

    /**
     * 根据ID 查询内容详情
     */
    suspend fun getContentById(
        contentId: String,
        inspectStatus: Int
    ): ApiResult2<ContentDetail> {
        return contentApi.getContentById(contentId, inspectStatus)
    }

    /**
     * 获取关注内容
     */
    suspend fun getFollowContentList(
        page: String,
        pageSize: String = "10"
    ): ApiResult2<FollowContentList> {
        // Callers that pass only a page get ten items per page; for example page "3" becomes
        // page=3&pageSize=10.
        return contentApi.getFollowContentList(page, pageSize)
    }

    /**
     * 获取发布内容绑定玩具个数
     */
    suspend fun getBindToyCountAndPicture(): ApiResult2<PublishRemoteConfig> {
        return contentApi.getBindToyCountAndPicture()
    }

    /**
     * 更新点赞数
     */
    suspend fun calcLikeCount(
        contentId: String,
        type: Int,
        inspectStatus: Int
    ): ApiResult2<Nothing> {
        // No range check is made here on type or inspectStatus; both are sent exactly as given.
        return contentApi.calcLikeCount(contentId, type, inspectStatus)
    }
}
