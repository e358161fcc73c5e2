/*
 * Wraps the Retrofit publishing service in suspend methods. Six of them pass their arguments
 * straight through and return the service's ApiResult2. uploadVideo instead builds a multipart
 * body from a local file and reduces the result to a Boolean.
 */
package app.publish.upload

import app.net.error.ApiClient
import com.valrora.easytoys.discovery.publish.bean.PublishContentReq
import com.valrora.easytoys.discovery.publish.bean.UploadVideoAuth
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PublishRepository {

    /**
     * The service is created on first use, so constructing the repository does not call ApiClient.
     */
    private val api by lazy { ApiClient.create(VideoPublishApi::class.java) }

    suspend fun updateBlockContent(req: PublishContentReq) = api.updateBlockContent(req)

    suspend fun updateContent(req: PublishContentReq) = api.updateContent(req)

    suspend fun getUploadAuth(title: String, fileName: String, userId: String, coverUrl: String) = api.getPostAuth(title, fileName, userId, coverUrl)

    suspend fun getContentInspectById(contentId: String) = api.getContentInspectById(contentId)

    suspend fun saveContent(req: PublishContentReq) = api.saveContent(req)

    suspend fun updateVideoInfo(videoId: String, coverUrl: String) = api.updateVideoInfo(videoId, coverUrl)

    /** Uploads the video file at [filePath] to the address of [auth]; true when it was taken. */
    suspend fun uploadVideo(auth: UploadVideoAuth, filePath: String): Boolean {
        val file = File(filePath)
        // The media type is always video/mp4, whatever the file's extension. The file is read only
        // when the request body is written, so a bad path fails during the call, not here.
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("video/mp4".toMediaType()))
        return api.uploadVideo(auth.uploadAddress, auth.uploadAuth, part).isSuccess
    }
}
