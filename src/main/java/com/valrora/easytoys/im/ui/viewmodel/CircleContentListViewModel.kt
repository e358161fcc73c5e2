/*
 * Loads a circle's content list page by page through CircleRequest and publishes the results
 * through LiveData. refreshContentList clears the cursor, fetches the first page, puts a head item
 * in front of it and switches the page state. loadMore carries on from the stored cursor and posts
 * into moreShareContentList. When a response reports hasMore false, moreShareContentList also
 * receives an empty list. Factory builds the model for a given circleId.
 */
package com.valrora.easytoys.im.ui.viewmodel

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
import com.valrora.easytoys.im.ui.bean.CircleContentHeadItem
import com.valrora.easytoys.im.ui.bean.CircleDetailContentList
import com.valrora.easytoys.im.ui.bean.mapToCircleContentItem

class CircleContentListViewModel(private val circleId: Long) : BaseViewModel() {
    private val circleRequest by lazy {
        CircleRequest()
    }

    companion object {
        const val TAG = "GroupDetailViewModel"
    }

    val loadMoreFailed = MutableLiveData<Boolean>()
    val refreshShareContentList =
        MutableLiveData<List<CircleContentBaseItem>>()
    val moreShareContentList = MutableLiveData<List<CircleContentBaseItem>>()

    /**
     * Sent with every page request and stored in the head item, so a new value applies from the
     * next refresh or load.
     */
    var sortType: Int = 2

    /**
     * Paging cursor taken from the last response; it falls back to "" when the response has none.
     */
    private var nextFrom = ""
    private fun fetchMoreGroupSharedContentList(
        nextFrom: String,
        circleId: Long,
        sortType: Int,
        liveData: MutableLiveData<List<CircleContentBaseItem>>
    ) {
        // Ten items per page; the block writes the field through this@ because the parameter of
        // the same name shadows it. Any failure only sets loadMoreFailed.
        requestNetworkBlock(block = {
            val moreGroupsContent = circleRequest.getCircleContentsByFrom(10, nextFrom, circleId,sortType)
            liveData.postOrSetValue(moreGroupsContent.data?.list?.map {
                it.mapToCircleContentItem()
            } ?: emptyList())
            this@CircleContentListViewModel.nextFrom = moreGroupsContent.data?.nextFrom ?: ""
            if (moreGroupsContent.data?.hasMore == false) {
                // Runs after the page is posted, so observers get the page and then a separate
                // empty list.
                liveData.postOrSetValue(emptyList())
            }
        }, error = {
            loadMoreFailed.value = true
        })
    }

    fun loadMore() {
        fetchMoreGroupSharedContentList(nextFrom, circleId,sortType, moreShareContentList)
    }

    /**
     * 刷新分组内分享的内容列表
     */
    fun refreshContentList(showLoading: Boolean = true) {
        // The api lambda reads this field when it runs, so resetting it first makes the request
        // start over.
        this.nextFrom = ""
        requestNetwork(api = {
            circleRequest.getCircleContentsByFrom(10, nextFrom, circleId,sortType)
        }, onLoading = {
            if (showLoading) {
                showNormalState()
            }
        }, onSuccess = { groupDetailContentList ->
            val list = groupDetailContentList.data?.list?.map { it.mapToCircleContentItem() } ?: emptyList()

            if (list.isEmpty()) {
                refreshShareContentList.postOrSetValue(list)
                showEmptyState()
            } else {
                val shareContentList = arrayListOf<CircleContentBaseItem>()
                // The head item is added only when the page has items, and it carries the sortType
                // in use.
                shareContentList.add(CircleContentHeadItem(sortType,true))
                shareContentList.addAll(list)
                refreshShareContentList.postOrSetValue(shareContentList)
                if (groupDetailContentList.data?.hasMore == false) {
                    moreShareContentList.postOrSetValue(emptyList())
                }
                showEmptyState()
                // The cursor is saved only for a non-empty first page.
                nextFrom = groupDetailContentList.data?.nextFrom ?: ""
            }
        }, onError = {
            ToastUtils.showBlackToast(it.message)
            showErrorState()
        })
    }

    class Factory(val circleId: Long) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that CircleContentListViewModel cannot be assigned to is
            // rejected before the cast.
            if (!modelClass.isAssignableFrom(CircleContentListViewModel::class.java)) {
                throw ClassCastException("not ContentDetailViewModel class")
            }
            return CircleContentListViewModel(circleId) as T
        }
    }

}
