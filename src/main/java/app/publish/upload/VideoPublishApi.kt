/*
 * Declares the Retrofit endpoints for publishing: saving and updating content, fetching a
 * content's inspection detail, getting video upload credentials and updating video info. Every
 * call is a suspend function whose response is parsed into ApiResult2. Upload credentials from
 * getPostAuth feed uploadVideo, which posts to an absolute address given through @Url rather than
 * the base URL.
 */
package app.publish.upload

import app.net.error.ApiResult2
import com.valrora.easytoys.discovery.detail.bean.ContentDetail
import com.valrora.easytoys.discovery.publish.bean.PublishContentReq
import com.valrora.easytoys.discovery.publish.bean.UploadVideoAuth
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import okhttp3.MultipartBody

interface VideoPublishApi {

    /**
     * 保存内容
     */
    @POST("coolplay-content/content/saveContent")
    suspend fun saveContent(@Body publishContentReq: PublishContentReq): ApiResult2<*>

    /**
     * With a leading slash, Retrofit resolves this path against the host root and drops any path
     * in the base URL. saveContent's path has no slash, so it resolves relative to that base path.
     */
    @POST("/coolplay-content/content/updateContent")
    suspend fun updateContent(@Body publishContentReq: PublishContentReq): ApiResult2<*>

    @POST("/coolplay-content/content/updateBlockContent")
    suspend fun updateBlockContent(@Body publishContentReq: PublishContentReq): ApiResult2<*>

    /**
     * This call is form-encoded, and the fileName parameter is sent under the field name filename.
     * The UploadVideoAuth result supplies the uploadAddress and uploadAuth that uploadVideo needs.
     */
    @POST("coolplay-others/aliyun/video/getUploadAuth")
    @FormUrlEncoded
    suspend fun getPostAuth(@Field("title") title: String,
                      @Field("filename") fileName: String,
                      @Field("userId") userId: String,
                      @Field("coverUrl") coverUrl: String = ""): ApiResult2<UploadVideoAuth>

    /**
     * 根据 contentId 获取内容详情
     */
    @GET("/coolplay-content/content/getContentInspectById")
    suspend fun getContentInspectById(@Query("contentId") contentId: String): ApiResult2<ContentDetail>

    @POST("/coolplay-others/aliyun/video/updateVideoInfo")
    @FormUrlEncoded
    suspend fun updateVideoInfo(@Field("videoId") videoId: String, @Field("coverUrl") coverUrl: String): ApiResult2<*>

    /**
     * Sends a video's file to the upload address that getPostAuth handed out, with its upload
     * credentials.
     */
    @Multipart
    @POST
    suspend fun uploadVideo(@Url uploadAddress: String, @Header("upload-auth") uploadAuth: String,
                            @Part part: MultipartBody.Part): ApiResult2<*>
}
