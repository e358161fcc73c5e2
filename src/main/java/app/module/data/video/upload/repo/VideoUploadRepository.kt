package app.module.data.video.upload.repo

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.discovery.publish.bean.PublishContentReq
import video.upload.api.VideoUploadApi

/**
 * The video service's calls (VideoUploadApi); a discussion is created through it.
 */
class VideoUploadRepository {

    private val api by lazy { ApiClient.create(VideoUploadApi::class.java) }

    suspend fun createDiscussion(req: PublishContentReq): ApiResult2<Any> = api.createDiscussion(req)
}
