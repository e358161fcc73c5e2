/*
 * Declares Retrofit suspend endpoints for publishing. They request a video upload authorization,
 * create a discussion post from a JSON body, and update a video's cover, each returning an
 * ApiResult2 wrapper.
 */
package video.upload.api

import app.net.error.ApiResult2
import com.valrora.easytoys.discovery.publish.bean.PublishContentReq
import com.valrora.easytoys.discovery.publish.bean.UploadVideoAuth
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The upload-auth path has no leading slash, so Retrofit resolves it against the base URL's path.
 * The other two paths start at the host root.
 */
interface VideoUploadApi {
    /**
     * 获取上传视频认证
     * @param title String
     * @param fileName String
     * @param userId String
     * @param coverUrl String
     * @return ApiResult2<UploadVideoAuth>
     */
    @FormUrlEncoded
    @POST("coolplay-others/aliyun/video/getUploadAuth")
    suspend fun getPostAuth(
        @Field("title") title: String,
        @Field("filename") fileName: String,
        @Field("userId") userId: String,
        @Field("coverUrl") coverUrl: String = ""
    ): ApiResult2<UploadVideoAuth>

    /**
     * 创建动态
     * @param publishContentReq PublishContentReq
     * @return ApiResult2<Any>
     */
    @POST("/coolplay-content/discussion/create")
    suspend fun createDiscussion(
        @Body publishContentReq: PublishContentReq,
    ): ApiResult2<Any>

    /**
     * Sends videoId and coverUrl as form fields. Both are required here, unlike the coverUrl of
     * getPostAuth, which defaults to an empty string.
     */
    @FormUrlEncoded
    @POST("/coolplay-others/aliyun/video/updateVideoInfo")
    suspend fun updateVideoInfo(
        @Field("videoId") videoId: String,
        @Field("coverUrl") coverUrl: String,
    ): ApiResult2<Any>

}
