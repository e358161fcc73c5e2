/*
 * Forwards comment paging and comment creation to a CommentApi built by ApiClient. Each argument
 * is passed through unchanged, and each ApiResult2 is returned as received.
 */
package app.address.comment

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.pay.data.CommentCreateReq
import com.valrora.easytoys.pay.data.TotalCommentInfo

class CommentRepository {
    private val commentApi: CommentApi by lazy {
        ApiClient.instance.create(CommentApi::class.java)
    }

    /**
     * A null lastId is handed to the API as is; no cursor is kept here between pages.
     */
    suspend fun getComments(bizId: String,lastId:Long?,pageSize:Int): ApiResult2<TotalCommentInfo> {
        return commentApi.getComments(bizId,lastId,pageSize)
    }

    suspend fun createComment(req:CommentCreateReq): ApiResult2<Nothing> {
        return commentApi.createComment(req)
    }
}
