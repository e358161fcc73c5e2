/*
 * Backs a content detail screen: it loads one content item with its comments and runs like, share,
 * collect and delete requests, publishing each outcome through a LiveData the screen observes.
 * Construction starts loadContent at once with the constructor's inspectStatus. Most actions go
 * through requestNetworkWithHandlers with onStart, onSuccess and onError lambdas, while
 * loadContent and zipRequestCoroutine call the repositories inside coroutines and map failures
 * with ErrorMapper. Like toggles change the passed Comment or SubComment in place and only signal
 * likeCommentResult, so observers must re-read those objects.
 */
package com.valrora.easytoys.discovery.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.comment.CommentRequest
import app.discovery.content.api.ContentRepository
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetworkWithHandlers
import app.net.error.ApiResult2
import app.net.error.ErrorMapper

import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.common.data.comment.bean.SubComment
import com.valrora.easytoys.discovery.detail.bean.ContentDetail

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

class ContentDetailViewModel(private val contentId: String, private val inspectStatus: Int = 0) : BaseViewModel() {
    /**
     * Nothing in this class changes curPage or pageSize, so every comment request sends page "1"
     * and size "1000" as strings.
     */
    private var curPage = 1
    private var pageSize = 1000
    private val contentRequest: ContentRepository by lazy { ContentRepository() }
    private val commentRequest: CommentRequest by lazy { CommentRequest() }
    val contentDetailData = MutableLiveData<Pair<ContentDetail?, List<Comment>>>()
    /**
     * After a collect request this holds true, after a cancel it holds false, and after a failure
     * of either it holds null.
     */
    val collectContentResult = MutableLiveData<Boolean?>()
    val deleteContentResult = MutableLiveData<Boolean?>()
    val likeCommentResult = MutableLiveData<Boolean?>()
    val shareResult = MutableLiveData<Boolean?>()
    /**
     * Set to true when loadContent gets no detail data, or when zipRequestCoroutine sees detail
     * code 3002 or 3004.
     */
    val contentDeleted = MutableLiveData<Boolean>()
    val deleteCommentResult = MutableLiveData<Comment>()
    val deleteSubCommentResult = MutableLiveData<SubComment>()

    companion object {
        const val TAG = "ContentDetailViewModel"
    }

    init {
        Timber.tag(TAG).d("init-->")
        // Only this call forwards the constructor's inspectStatus; later callers get 0 unless they
        // pass a value.
        loadContent(inspectStatus = inspectStatus)
    }

    fun loadContent(showLoading: Boolean = true, inspectStatus: Int = 0) {
        viewModelScope.launch {
            if (showLoading) {
                // The qualified call is needed because the showLoading parameter shadows the
                // inherited method.
                this@ContentDetailViewModel.showLoading(cancel = true)
            }
            // Detail and comments load one after the other, and loading is dismissed once both
            // return or either fails.
            try {
                val contentDetail = contentRequest.getContentById(contentId, inspectStatus).data
                val commentList = commentRequest.getTotalCommentList(contentId, "0", curPage.toString(), pageSize.toString())
                    .data?.commentList ?: emptyList()
                // Loading is dismissed before the branch, so it closes whether the content is
                // found or missing.
                dismissLoading()
                // a missing detail means the content has been removed
                if (contentDetail == null) {
                    contentDeleted.value = true
                } else {
                    contentDetailData.value = contentDetail to commentList
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cleared ViewModel stops quietly instead of
                // reaching the toast branch below.
                throw e
            } catch (t: Throwable) {
                Timber.d("loadContent -> message: ${t.message}")
                dismissLoading()
                // A 401 HttpException only closes loading; any other Throwable, for example a 500
                // HttpException or an IOException, also shows the mapped message.
                if (t !is HttpException || t.code() != 401) {
                    showToast(ErrorMapper.instance.toApiException(t).message)
                }
            }
        }
    }

    fun likeComment(comment: Comment) {
        // Sends 1 when the comment is not yet liked and 0 when it is; on success likeStatus flips,
        // for example from false to true, and likeCount is left unchanged.
        requestNetworkWithHandlers(request = { commentRequest.getReplyList(comment.id, if (!comment.likeStatus) 1 else 0) },
                onSuccess = {
                    comment.likeStatus = !comment.likeStatus
                    likeCommentResult.value = true
                },
                onError = { showToast(it.message) })
    }

    fun likeSubComment(comment: SubComment) {
        // Same flow as likeComment, with the numeric SubComment id turned into a string.
        requestNetworkWithHandlers(request = { commentRequest.getReplyList("${comment.id}", if (!comment.likeStatus) 1 else 0) },
                onSuccess = {
                    comment.likeStatus = !comment.likeStatus
                    likeCommentResult.value = true
                },
                onError = { showToast(it.message) })
    }

    fun addShareCount(crowdId: String? = null) {
        // Uses the constructor's contentId; crowdId stays null unless given, and no onError
        // handler is passed.
        requestNetworkWithHandlers(request = { contentRequest.operateShare(contentId, crowdId) },
                onStart = {},
                onSuccess = { shareResult.value = true })
    }

    fun cancelCollectContent(contentId: String) {
        // The contentId parameter shadows the constructor property, so any id can be uncollected
        // here.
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
        // On success the same Comment instance is posted, so an observer can find and remove it
        // from its list.
        requestNetworkWithHandlers(request = { commentRequest.getCommentDetail(comment.id) },
                onStart = {},
                onSuccess = { deleteCommentResult.value = comment },
                onError = { showToast(it.message) })
    }

    fun deleteContent(contentId: String, inspectStatus: Int) {
        // The loading shown here uses cancel = false, and both onSuccess and onError dismiss it.
        requestNetworkWithHandlers(
                request = { contentRequest.deleteContentById(contentId, inspectStatus) },
                onStart = {
                    showLoading(cancel = false)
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
        /**
         * Returns a new ContentDetailViewModel when modelClass accepts it; any other class throws
         * ClassCastException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(ContentDetailViewModel::class.java)) {
                ContentDetailViewModel(contentId, inspectStatus) as T
            } else throw ClassCastException("not ContentDetailViewModel class")
        }

    }


    private suspend fun zipRequestCoroutine(viewModel: ViewModel, showLoading: Boolean, inspectStatus: Int){
        try {
            if (showLoading) {
                showNormalState()
            }
            // Both requests start on the given viewModel's scope before either is awaited, so they
            // run at the same time; if one fails, its await rethrows into the catch below.
            val detailAnyDef = viewModel.viewModelScope.async {
                contentRequest.getContentById(contentId, inspectStatus)
            }
            val listAnyDef = viewModel.viewModelScope.async {
                commentRequest.getTotalCommentList(contentId, "0",curPage.toString(),pageSize.toString())
            }

            val detailAny = detailAnyDef.await()
            val listAny = listAnyDef.await()
            Timber.d("aasss -> ${detailAny}")
            // 请求3002 或3004
            if (detailAny.code == 3002 || detailAny.code == 3004){
               // The toast shows first, and contentDeleted is set 400 ms later, after which the
               // method returns without publishing any detail data.
               viewModelScope.launch(Dispatchers.Main) {
                    showToast(detailAny.message)
                    delay(400)
                    contentDeleted.postOrSetValue(true)
                }
                return
            }

            // setValue must run on the main thread, unlike postOrSetValue above.
            contentDetailData.setValue(Pair(detailAny.data, (listAny.data?.commentList ?: emptyList())))
            showEmptyState()
        } catch (e: CancellationException) {
            throw e
        }  catch (t: Throwable){
            Timber.d("requestNetwork -> message: ${t.message}, ${t.cause?.message}")
            // A HttpException with code 401 is only logged; every other failure is mapped to an error state
            // and a toast.
            if (t !is HttpException || t.code() != 401){
                val errorBean = ErrorMapper.instance.toApiException(t)
                showErrorState()
                showToast(errorBean.message)
            } else {
                Timber.d("未登录，已经被拦截")
            }
        }

    }

    /**
     * Each invoke builds a new ContentRepository.
     */
    object ContentApiFactory : ()-> ContentRepository {
        override fun invoke(): ContentRepository {
            return ContentRepository()
        }
    }

    /**
     * Each invoke builds a new CommentRequest.
     */
    object CommentServiceFactory: ()->CommentRequest {
        override fun invoke(): CommentRequest {
            return CommentRequest()
        }
    }

    /**
     * A no-op callback that returns Unit at once.
     */
    object EmptyCallback : Function0<Unit>{
        override fun invoke() {
            return
        }
    }

    /**
     * A no-op handler, the same as EmptyCallback.
     */
    object EmptyHandler : Function0<Unit>{
        override fun invoke() {
            return
        }
    }

    /**
     * A no-op action, the same as EmptyCallback.
     */
    object EmptyAction : Function0<Unit>{
        override fun invoke() {
            return
        }
    }

    /**
     * 一级评论的点赞
     */
    class CommentLikeToggle(private val comment: Comment, private val model:ContentDetailViewModel):
            Function1<ApiResult2<Nothing>, Unit>{
        /**
         * The count is adjusted before the flip: a liked comment with likeCount 5 becomes 4 with
         * likeStatus false, and an unliked one with 5 becomes 6 with likeStatus true.
         */
        override fun invoke(it: ApiResult2<Nothing>) {
            comment.likeCount = comment.likeCount + if (comment.likeStatus) -1 else 1
            comment.likeStatus = !comment.likeStatus
            model.likeCommentResult.setValue(true)
        }

    }

    /**
     * 二级评论的点赞
     */
    class SubCommentLikeToggle(private val comment: SubComment, private val model:ContentDetailViewModel):
            Function1<ApiResult2<Nothing>, Unit>{
        /**
         * Same count-then-flip order as CommentLikeToggle, applied to a SubComment, and it signals
         * the same likeCommentResult.
         */
        override fun invoke(it: ApiResult2<Nothing>) {
            comment.likeCount = comment.likeCount + if (comment.likeStatus) -1 else 1
            comment.likeStatus = !comment.likeStatus
            model.likeCommentResult.setValue(true)
        }

    }
}
