package com.valrora.easytoys.discovery.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.comment.CommentRequest
import app.discovery.content.api.ContentRepository
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import app.net.error.ErrorMapper

import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.common.data.comment.bean.SubComment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

class ContentDetailViewModel()  : BaseViewModel(){

    private suspend fun zipRequestCoroutine(viewModel: ViewModel, showLoading: Boolean, inspectStatus: Int){
        try {
            if (showLoading) {
                showNormalState()
            }
            // Both requests start before either is awaited, so they run at the same time and
            // neither waits on the other.
            val detailAnyDef = viewModel.viewModelScope.async {
                contentRepository.getContentById(contentId, inspectStatus)
            }
            val listAnyDef = viewModel.viewModelScope.async {
                commentRequest.getTotalCommentList(contentId, "0",pageNum.toString(),pageSize.toString())
            }

            val detailAny = detailAnyDef.await()
            val listAny = listAnyDef.await()
            Timber.d("aasss -> ${detailAny}")
            // 请求3002 或3004
            if (detailAny.code == 3002 || detailAny.code == 3004){
               // For 3002 or 3004, contentDeleted is set 400 ms after the toast, and the return
               // means detail data is never posted.
               viewModelScope.launch(Dispatchers.Main) {
                    showToast(detailAny.message)
                    delay(400)
                    contentDeleted.postOrSetValue(true)
                }
                return
            }

            // A missing comment list is posted as an empty list, never null.
            contentDetailData.setValue(Pair(detailAny.data, (listAny.data?.commentList ?: emptyList())))
            showEmptyState()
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

    object ContentApiFactory : ()-> ContentRepository {
        override fun invoke(): ContentRepository {
            return ContentRepository()
        }
    }

    object CommentServiceFactory: ()->CommentRequest {
        override fun invoke(): CommentRequest {
            return CommentRequest()
        }
    }

    object EmptyCallback : Function0<Unit>{
        override fun invoke() {
            return
        }
    }

    object EmptyHandler : Function0<Unit>{
        override fun invoke() {
            return
        }
    }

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
        override fun invoke(it: ApiResult2<Nothing>) {
            // The count must change before likeStatus flips, since the sign comes from the old
            // status: liked with 5 likes becomes unliked with 4.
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
        override fun invoke(it: ApiResult2<Nothing>) {
            // Same order as first-level comments: adjust the count from the old status, then flip
            // it.
            comment.likeCount = comment.likeCount + if (comment.likeStatus) -1 else 1
            comment.likeStatus = !comment.likeStatus
            model.likeCommentResult.setValue(true)
        }

    }
}
