/*
 * Declares the Retrofit endpoints for blocking a user, fetching remote emoji packs, downloading a
 * file by absolute URL, reporting and listing IM recall records, and uploading a file. Every call
 * is a suspend function returning an ApiResult2 wrapper except downloadFile, which returns a Call
 * that the caller must execute itself.
 */
package app.network.common

import com.valrora.easytoys.common.data.network.bean.UploadResult
import com.valrora.easytoys.im.ui.bean.RecallRecordBean
import com.valrora.easytoys.im.ui.bean.RecallRecordReq
import com.valrora.easytoys.im.ui.emotion.RemoteEmotionPack
import app.net.error.ApiResult2
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonApi {
    @GET("/coolplay-user/user/relation/block")
    suspend fun blockUser(@Query("operateUserId") operateUserId: Long): ApiResult2<*>

    @POST("/coolplay-others/emoji/compare")
    suspend fun fetchRemoteEmoji(): ApiResult2<List<RemoteEmotionPack>>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/imWithdrawLog/report")
    suspend fun reportIMRecall(@Body req: RecallRecordReq): ApiResult2<*>

    @GET("/coolplay-user/imWithdrawLog/get")
    suspend fun fetchRecallRecords(
        @Query("chatType") chatType: Int,
        @Query("conversationId") conversationId: String? = null,
        @Query("huanxinId") toHuanxinId: String? = null,
    ): ApiResult2<List<RecallRecordBean>>

    @Multipart
    @POST("coolplay-others/upload/upload")
    suspend fun uploadFile(@Part part: MultipartBody.Part): ApiResult2<UploadResult>
}
