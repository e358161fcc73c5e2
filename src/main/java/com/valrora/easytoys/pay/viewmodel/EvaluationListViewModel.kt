package com.valrora.easytoys.pay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.comment.CommentRepository
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.pay.data.TotalCommentInfo

/**
 * A product's comments, page by page: the first page (load or refresh) and the pages after it,
 * each continuing after the last comment id the previous page returned.
 */
class EvaluationListViewModel : BaseViewModel() {

    private val repository by lazy { CommentRepository() }
    private val comments = MutableLiveData<TotalCommentInfo>()
    private val moreComments = MutableLiveData<TotalCommentInfo>()
    private var lastId: Long? = null

    fun commentsLiveData(): LiveData<TotalCommentInfo> = comments

    fun moreCommentsLiveData(): LiveData<TotalCommentInfo> = moreComments

    /** The first page; [showLoadView] shows the loading view while it loads (a retry). */
    fun loadComments(bizId: String, showLoadView: Boolean = false) {
        if (showLoadView) {
            showNormalState()
        }
        requestNetwork({ repository.getComments(bizId, null, PAGE_SIZE) }, onSuccess = {
            val page = it.data ?: TotalCommentInfo()
            lastId = page.lastId
            if (page.commentList.isEmpty()) showNetworkError() else showEmptyState()
            comments.value = page
        }, onError = {
            showErrorState()
            showToast(it.message)
        })
    }

    fun loadMoreComments(bizId: String) {
        requestNetwork({ repository.getComments(bizId, lastId, PAGE_SIZE) }, onSuccess = {
            val page = it.data ?: TotalCommentInfo()
            page.lastId?.let { id -> lastId = id }
            moreComments.value = page
        }, onError = {
            showToast(it.message)
            moreComments.value = TotalCommentInfo(hasMore = true)
        })
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
