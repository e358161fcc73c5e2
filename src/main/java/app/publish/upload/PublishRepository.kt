package app.publish.upload

import app.net.error.ApiClient
import com.valrora.easytoys.discovery.publish.bean.PublishContentReq

/**
 * Passes calls straight through to VideoPublishApi and returns the ApiResult2 values unchanged.
 */
class PublishRepository {

    /**
     * ApiClient.create runs only on first use, not when the repository is constructed.
     */
    private val api by lazy { ApiClient.create(VideoPublishApi::class.java) }

    suspend fun updateBlockContent(req: PublishContentReq) = api.updateBlockContent(req)

    suspend fun updateContent(req: PublishContentReq) = api.updateContent(req)

    suspend fun getUploadAuth(title: String, fileName: String, userId: String, coverUrl: String) = api.getPostAuth(title, fileName, userId, coverUrl)

    suspend fun getContentInspectById(contentId: String) = api.getContentInspectById(contentId)

    suspend fun saveContent(req: PublishContentReq) = api.saveContent(req)

    suspend fun updateVideoInfo(videoId: String, coverUrl: String) = api.updateVideoInfo(videoId, coverUrl)
}
