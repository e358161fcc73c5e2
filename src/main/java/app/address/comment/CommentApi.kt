package app.address.comment

import app.net.error.ApiResult2
import com.valrora.easytoys.pay.data.CommentCreateReq
import com.valrora.easytoys.pay.data.TotalCommentInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Product comments: a page of a product's comments, and a new comment on a bought product.
 */
interface CommentApi {
    @GET("/coolplay-trade/comment/list")
    suspend fun getComments(
        @Query("bizId") bizId: String,
        @Query("lastId") lastId: Long?,
        @Query("pageSize") pageSize: Int
    ): ApiResult2<TotalCommentInfo>

    @POST("/coolplay-trade/comment/create")
    suspend fun createComment(@Body req: CommentCreateReq): ApiResult2<Nothing>
}
