package app.circle.network

import app.net.error.ApiResult2
import com.valrora.easytoys.im.ui.bean.ShareToyList
import com.valrora.easytoys.im.ui.bean.ShareToyReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The toys shared into a circle.
 */
interface ShareToyApi {

    /** A page of the circle's shared toys, newest first; a null [from] (first page) is left out. */
    @GET("/coolplay-user/user/circle/shareToy/list")
    suspend fun fetchShareToyList(
        @Query("size") size: Int,
        @Query("from") from: String?,
        @Query("circleId") circleId: Long
    ): ApiResult2<ShareToyList>

    @POST("/coolplay-user/user/circle/shareToy")
    suspend fun postShareToy(@Body req: ShareToyReq): ApiResult2<Any>
}
