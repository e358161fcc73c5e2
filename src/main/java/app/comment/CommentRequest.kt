/*
 * Forwards comment queries and submissions to CommentApi, which ApiClient builds lazily on first
 * use, and returns each API result unchanged.
 */
package app.comment

import app.net.error.ApiClient
import com.valrora.easytoys.common.data.comment.bean.CommentReq

class CommentRequest {
    private val api by lazy { ApiClient.create(CommentApi::class.java) }

    suspend fun getCommentDetail(commentId: String) = api.getCommentDetail(commentId)

    /**
     * Paging values are passed on as strings, exactly as given, with no parsing or validation
     * here.
     */
    suspend fun getTotalCommentList(
        bizId: String,
        type: String,
        page: String,
        pageSize: String
    ) =
        api.getTotalCommentList(bizId, type, page, pageSize)

    suspend fun getReplyList(commentId: String, type: Int) =
        api.getReplyList(commentId, type)

    suspend fun submitComment(commentReq: CommentReq) = api.submitComment(commentReq)
}
