package com.valrora.easytoys.discovery.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.viewmodel.zip.requestNetworkWithHandlers
import app.comment.CommentRequest
import app.discovery.content.api.ContentRepository
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.common.data.comment.bean.SubComment
import com.valrora.easytoys.discovery.detail.bean.ContentDetail
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The constructor's inspectStatus is used only for the first load in init. Building this with
 * arguments needs Factory.
 */
class ContentDetailViewModel(private val contentId: String, private val inspectStatus: Int = 0) : BaseViewModel() {
    private var curPage = 1
    /**
     * curPage never changes here, so all comments come from one page of up to 1000.
     */
    private var pageSize = 1000
    private val contentRequest: ContentRepository by lazy { ContentRepository() }
    private val commentRequest: CommentRequest by lazy { CommentRequest() }
    val contentDetailData = MutableLiveData<Pair<ContentDetail?, List<Comment>>>()
    val collectContentResult = MutableLiveData<Boolean?>()
    val deleteContentResult = MutableLiveData<Boolean?>()
    val likeCommentResult = MutableLiveData<Boolean?>()
    val shareResult = MutableLiveData<Boolean?>()
    /**
     * Only ever set to true. A removed item is reported here instead of through contentDetailData.
     */
    val contentDeleted = MutableLiveData<Boolean>()
    val deleteCommentResult = MutableLiveData<Comment>()
    val deleteSubCommentResult = MutableLiveData<SubComment>()

    companion object {
        const val TAG = "ContentDetailViewModel"
    }

    init {
        Timber.tag(TAG).d("init-->")
        loadContent(inspectStatus = inspectStatus)
    }

    /**
     * inspectStatus defaults to 0, not the constructor value, so a reload that passes no arguments
     * requests with 0.
     */
    fun loadContent(showLoading: Boolean = true, inspectStatus: Int = 0) {
        viewModelScope.launch {
            if (showLoading) {
                // Qualified because the showLoading parameter shadows the method.
                this@ContentDetailViewModel.showLoading(cancelable = true)
            }
            // Detail and comments load one after the other, and loading is dismissed only after
            // both return.
            val contentDetail = contentRequest.getContentDetail(contentId, inspectStatus)
            val commentList = commentRequest.getCommentList(contentId, curPage, pageSize)
            dismissLoading()
            // a missing detail means the content has been removed
            if (contentDetail == null) {
                contentDeleted.value = true
            } else {
                contentDetailData.value = contentDetail to commentList
            }
        }
    }

    fun likeComment(comment: Comment) {
        // Sends 1 to like and 0 to unlike. likeStatus flips only on success, so a failed request
        // leaves it as it was.
        requestNetworkWithHandlers(request = { commentRequest.getReplyList(comment.id, if (!comment.likeStatus) 1 else 0) },
                onSuccess = {
                    comment.likeStatus = !comment.likeStatus
                    likeCommentResult.value = true
                },
                onError = { showToast(it.message) })
    }

    fun likeSubComment(comment: SubComment) {
        // SubComment ids are turned into strings before being sent.
        requestNetworkWithHandlers(request = { commentRequest.getReplyList("${comment.id}", if (!comment.likeStatus) 1 else 0) },
                onSuccess = {
                    comment.likeStatus = !comment.likeStatus
                    likeCommentResult.value = true
                },
                onError = { showToast(it.message) })
    }

    /**
     * No onError is given, so a failed share gives no toast and no shareResult.
     */
    fun addShareCount(crowdId: String? = null) {
        requestNetworkWithHandlers(request = { contentRequest.operateShare(contentId, crowdId) },
                onStart = {},
                onSuccess = { shareResult.value = true })
    }

    fun cancelCollectContent(contentId: String) {
        // collectContentResult is true when saved, false when removed, and null when either
        // request fails.
        requestNetworkWithHandlers(request = { contentRequest.removeMyCollection(contentId) },
                onStart = {},
                onSuccess = { collectContentResult.value = false },
                onError = {
                    collectContentResult.value = null
                    showToast(it.message)
                })
    }

    fun collectContent(contentId: String, inspectStatus: Int) {
        requestNetworkWithHandlers(request = { contentRequest.saveMyCollection(contentId, inspectStatus) },
                onStart = {},
                onSuccess = { collectContentResult.value = true },
                onError = {
                    collectContentResult.value = null
                    showToast(it.message)
                })
    }

    fun deleteComment(comment: Comment) {
        requestNetworkWithHandlers(request = { commentRequest.getCommentDetail(comment.id) },
                onStart = {},
                onSuccess = { deleteCommentResult.value = comment },
                onError = { showToast(it.message) })
    }

    fun deleteContent(contentId: String, inspectStatus: Int) {
        // This loading dialog cannot be cancelled. Both success and error dismiss it.
        requestNetworkWithHandlers(
                request = { contentRequest.deleteContentById(contentId, inspectStatus) },
                onStart = {
                    showLoading(cancelable = false)
                },
                onSuccess = {
                    dismissLoading()
                    deleteContentResult.value = true
                },
                onError = {
                    deleteContentResult.value = null
                    dismissLoading()
                    showToast(it.message)
                }
        )
    }

    fun deleteSubComment(comment: SubComment) {
        requestNetworkWithHandlers(request = { commentRequest.getCommentDetail("${comment.id}") },
                onStart = {},
                onSuccess = { deleteSubCommentResult.value = comment },
                onError = { showToast(it.message) })
    }

    class Factory(val contentId: String, val inspectStatus: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Any other class throws, and the unchecked cast relies on the isAssignableFrom check.
            return if (modelClass.isAssignableFrom(ContentDetailViewModel::class.java)) {
                ContentDetailViewModel(contentId, inspectStatus) as T
            } else throw ClassCastException("not ContentDetailViewModel class")
        }

    }
}
