/*
 * Holds the state for one discussion's detail screen. On creation it loads the discussion and its
 * comments in parallel and publishes both together through LiveData. It also offers like and
 * delete actions for comments, sub-comments and the discussion itself. Each action goes through
 * requestNetwork callbacks that either change the passed object in place or post it to a result
 * LiveData for the screen to observe. The nested Factory supplies the discussion id that the
 * constructor requires.
 */
package com.valrora.easytoys.discussion.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.circle.discussion.remote.DiscussionRepository
import app.comment.CommentRequest
import app.livedata.postOrSetValue
import app.net.error.ErrorMapper
import app.net.error.ApiResult2 as NetResult
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.common.data.comment.bean.SubComment
import com.valrora.easytoys.common.data.comment.bean.TotalCommentList
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class DiscussionDetailViewModel(private val discussionId: String) : BaseViewModel() {
    private val contentRequest by lazy { DiscussionRepository() }
    private val commentRequest by lazy { CommentRequest() }
    /**
     * The first value is the discussion and may be null; the second is its comment list, which is
     * empty when the comment response has no data.
     */
    val contentDetailData = MutableLiveData<Pair<DiscussionDetail?, List<Comment>>>()
    val collectContentResult = MutableLiveData<Boolean?>()
    val deleteContentResult = MutableLiveData<Boolean?>()
    val likeCommentResult = MutableLiveData<Boolean?>()
    val contentDeleted = MutableLiveData<Boolean>()
    val deleteCommentResult = MutableLiveData<Comment>()
    val deleteSubCommentResult = MutableLiveData<SubComment>()
    /**
     * Nothing in this class changes these, so every fetch asks for page 1 with up to 1000
     * comments.
     */
    private var curPage: Int = 1
    private var pageSize: Int = 1000

    init {
        Timber.tag(TAG).d("init-->")
        // Loading starts as soon as the ViewModel is built, using the default showLoading of true.
        fetchContentDetailData()
    }

    /**
     * The request sends 1 when the comment is not yet liked and 0 when it is. Example: likeStatus
     * false and likeCount 5 sends 1; on success the count becomes 6 and the status becomes true.
     * The object is mutated in place and likeCommentResult only signals a redraw.
     */
    fun likeComment(comment: Comment) {
        requestNetwork(this, {
            commentRequest.getReplyList(
                comment.id,
                if (!comment.likeStatus) 1 else 0
            )
        }, onSuccess = {
            comment.likeCount += if (comment.likeStatus) -1 else 1
            comment.likeStatus = !comment.likeStatus
            likeCommentResult.value = true
        }, onError = {
            showToast(it.message)
        })
    }

    /**
     * Works the same as likeComment, but the numeric sub-comment id is converted to a string for
     * the request.
     */
    fun likeSubComment(comment: SubComment) {
        requestNetwork(this, {
            commentRequest.getReplyList(
                comment.id.toString(),
                if (!comment.likeStatus) 1 else 0
            )
        }, onSuccess = {
            comment.likeCount += if (comment.likeStatus) -1 else 1
            comment.likeStatus = !comment.likeStatus
            likeCommentResult.value = true
        }, onError = {
            showToast(it.message)
        })
    }

    /**
     * On success the same Comment instance is posted, so an observer can find and remove it from
     * its list; errors only show a toast.
     */
    fun deleteComment(comment: Comment) {
        requestNetwork(this, {
            commentRequest.getCommentDetail(comment.id)
        }, onStart = {
        }, onSuccess = {
            deleteCommentResult.value = comment
        }, onError = {
            showToast(it.message)
        })
    }

    /**
     * This parameter shadows the constructor's discussionId. The loading dialog cannot be
     * cancelled, and every outcome dismisses it. A null result marks failure, which keeps it
     * distinct from true.
     */
    fun deleteContent(discussionId: String) {
        requestNetwork(this, {
            contentRequest.deleteDiscussion(discussionId)
        }, onStart = {
            showLoading(cancel = false)
        }, onSuccess = {
            dismissLoading()
            deleteContentResult.value = true
        }, onError = {
            deleteContentResult.value = null
            dismissLoading()
            showToast(it.message)
        })
    }

    fun deleteSubComment(comment: SubComment) {
        requestNetwork(this, {
            commentRequest.getCommentDetail(comment.id.toString())
        }, onStart = {
        }, onSuccess = {
            deleteSubCommentResult.value = comment
        }, onError = {
            showToast(it.message)
        })
    }

    /**
     * 获取内容详情数据
     */
    fun fetchContentDetailData(showLoading: Boolean = true) {
        // Both requests start at once and are then awaited in order, so total time is roughly that
        // of the slower one.
        viewModelScope.launch {
            try {
                //请求数据
                if (showLoading) {
                    showNormalState()
                }
                val basicResult = viewModelScope.async {
                    contentRequest.getDiscussionDetail(discussionId)
                }
                val discussionComList = viewModelScope.async {
                    commentRequest.getTotalCommentList(
                        discussionId,
                        "2",
                        curPage.toString(),
                        pageSize.toString()
                    )
                }
                val discussionResult: NetResult<DiscussionDetail> = basicResult.await()
                val discussionCom: NetResult<TotalCommentList> = discussionComList.await()
                Timber.d("aasss -> ${discussionResult}")
                // 3002 / 3004: toast the message, then report the content as deleted
                if (discussionResult.code == 3002 || discussionResult.code == 3004) {

                    // Returning here skips publishing contentDetailData, so observers see only
                    // contentDeleted, set 400 ms after the toast.
                    viewModelScope.launch(Dispatchers.Main) {
                        showToast(discussionResult.message)
                        delay(400)
                        contentDeleted.postOrSetValue(true)
                    }
                    return@launch

                }
                val dynamicComList = discussionCom.data?.commentList ?: emptyList()

                contentDetailData.value = Pair(discussionResult.data, dynamicComList)
                showEmptyState()

            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine still stops when the ViewModel is
                // cleared, instead of being shown as an error.
                if (e is CancellationException) throw e
                Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
                // A 401 is only logged; it sets no error state and shows no toast.
                if (e is HttpException && e.code() == 401) {
                    Timber.d("未登录，已经被拦截")
                } else {
                    val error = ErrorMapper.toApiException(e)
                    showErrorState()
                    showToast(error.message)
                }
            }
        }
    }

    /**
     * A factory is needed because the ViewModel has a constructor argument. Any class that cannot
     * be assigned from this ViewModel is rejected with a ClassCastException.
     */
    class Factory(val discussionId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(DiscussionDetailViewModel::class.java)) {
                throw ClassCastException("not ContentDetailViewModel class")
            }
            // The unchecked cast holds because of the assignability check above.
            @Suppress("UNCHECKED_CAST")
            return DiscussionDetailViewModel(discussionId) as T
        }
    }

    companion object {
        const val TAG = "ContentDetailViewModel"
    }
}
