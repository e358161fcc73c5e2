package app.comment

import app.net.error.ApiResult2
import com.valrora.easytoys.common.data.comment.bean.CommentReq
import com.valrora.easytoys.common.data.comment.bean.CommentRes
import com.valrora.easytoys.common.data.comment.bean.TotalCommentList
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Comments of posts (type 0) and discussions (type 2).
 */
interface CommentApi {

    /**
     * 评论列表：一级评论，每条带回复
     */
    @GET("/coolplay-content/comment/getTotalCommentList")
    suspend fun getTotalCommentList(
        @Query("bizId") bizId: String,
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ApiResult2<TotalCommentList>

    /**
     * 评论点赞：type 1 点赞，0 取消
     */
    @FormUrlEncoded
    @POST("/coolplay-content/comment/like")
    suspend fun getReplyList(
        @Field("commentId") commentId: String,
        @Field("type") type: Int
    ): ApiResult2<Nothing>

    /**
     * 删除评论（自己的评论，或自己内容下的评论）
     */
    @FormUrlEncoded
    @POST("/coolplay-content/comment/delete")
    suspend fun getCommentDetail(
        @Field("commentId") commentId: String
    ): ApiResult2<Nothing>

    /**
     * 发表评论或回复
     */
    @POST("/coolplay-content/comment/submit")
    suspend fun submitComment(@Body commentReq: CommentReq): ApiResult2<CommentRes>
}
