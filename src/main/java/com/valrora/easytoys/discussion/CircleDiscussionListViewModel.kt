/*
 * Loads one circle's discussions by cursor. refreshDiscussionList clears nextFrom and asks from
 * the start, and loadMore asks from the cursor that the previous page returned. A refresh sends
 * its rows to refreshDiscussionList and sets the page state: empty, normal or error with a toast.
 * Load-more rows go to moreDiscussionList, where an empty list tells the fragment that paging
 * ended. A failed load-more sets loadMoreFailed instead.
 */
package com.valrora.easytoys.discussion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.circle.network.CircleRequest
import app.livedata.postOrSetValue
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.viewmodel.zip.requestNetworkBlock
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.ui.bean.CircleContentBaseItem
import com.valrora.easytoys.im.ui.bean.CircleDiscussionItem

/**
 * The discussions of one circle, page by page (the circle detail's discussion tab).
 */
class CircleDiscussionListViewModel(private val circleId: Long) : BaseViewModel() {
    private val circleRequest by lazy { CircleRequest() }

    val refreshDiscussionList = MutableLiveData<List<CircleContentBaseItem>>()

    /**
     * An empty page marks the end of paging.
     */
    val moreDiscussionList = MutableLiveData<List<CircleContentBaseItem>>()
    val loadMoreFailed = MutableLiveData<Boolean>()

    /**
     * Sent with every request, so a change applies from the next refresh or load-more.
     */
    var sortType: Int = 1

    /**
     * An empty cursor asks for the first page.
     */
    private var nextFrom = ""

    fun refreshDiscussionList(showLoading: Boolean = true) {
        nextFrom = ""
        requestNetwork(api = {
            circleRequest.getCircleDiscussions(10, nextFrom, circleId, sortType)
        }, onLoading = {
            if (showLoading) {
                showNormalState()
            }
        }, onSuccess = { result ->
            val list = result.data?.list?.map { CircleDiscussionItem(it) } ?: emptyList()
            refreshDiscussionList.postOrSetValue(list)
            if (list.isEmpty()) {
                showEmptyState()
            } else {
                showNormalState()
                // The cursor advances only on a non-empty refresh. An empty refresh leaves it
                // empty.
                nextFrom = result.data?.nextFrom ?: ""
            }
            if (result.data?.hasMore != true) {
                // A refresh ends paging when hasMore is false or missing.
                moreDiscussionList.postOrSetValue(emptyList())
            }
        }, onError = {
            ToastUtils.showBlackToast(it.message)
            showErrorState()
        })
    }

    fun loadMore() {
        requestNetworkBlock(block = {
            val result = circleRequest.getCircleDiscussions(10, nextFrom, circleId, sortType)
            moreDiscussionList.postOrSetValue(result.data?.list?.map { CircleDiscussionItem(it) } ?: emptyList())
            nextFrom = result.data?.nextFrom ?: ""
            if (result.data?.hasMore == false) {
                // Here only an explicit false ends paging, and a null hasMore leaves it open. An
                // empty page has already ended it through the post above.
                moreDiscussionList.postOrSetValue(emptyList())
            }
        }, error = {
            loadMoreFailed.value = true
        })
    }

    /**
     * Builds the view model with its circle id. Any class not assignable from
     * CircleDiscussionListViewModel throws ClassCastException.
     */
    class Factory(val circleId: Long) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(CircleDiscussionListViewModel::class.java)) {
                throw ClassCastException("not CircleDiscussionListViewModel class")
            }
            return CircleDiscussionListViewModel(circleId) as T
        }
    }
}
