/*
 * Loads a paged list of followed content and publishes it through LiveData for a page to observe.
 * Creating the view model starts the first-page fetch. Refresh and load-more use the same
 * repository call, sending curPage and pageSize as strings. Each successful response updates
 * totalSize. Load-more moves curPage forward before its request and moves it back when the request
 * fails or returns no data.
 */
package com.valrora.easytoys.discovery.follow

import androidx.lifecycle.MutableLiveData
import app.viewmodel.zip.requestNetwork
import app.discovery.content.api.ContentRepository
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.follow.bean.ContentItem

/**
 *
 *@description: 关注页面ViewModel
 */
class FollowViewModel() : BaseViewModel() {

    /**
     * Total item count from the latest successful response; compared with the first page's size to
     * tell whether more pages exist.
     */
    private var totalSize: Long = 0

    private val contentRequest: ContentRepository by lazy { ContentRepository() }

    //刷新
    val refreshContentList= MutableLiveData<List<ContentItem>?>()

    //第一次加载
    val followContentList = MutableLiveData<List<ContentItem>>()

    //加载更多
    val moreFollowContentList = MutableLiveData<List<ContentItem>>()

    //加载更多失败
    val loadMoreFailed = MutableLiveData<Boolean>()

    /**
     * 1-based page index sent with each request; only loadMoreFollowContent moves it past 1.
     */
    private var curPage = 1
    private var pageSize = 15



    /**
     * Runs fetchFollowContent so the first page is requested as soon as the view model is created.
     */
    init {
        //首页进来就直接请求首页页面
        fetchFollowContent()
    }

    /**
     * 刷新
     */
    fun refreshNewFollowContent() {
        // Reset to page 1 so a refresh discards pages added by earlier load-more calls.
        curPage = 1
        requestNetwork({ contentRequest.getFollowContentList(curPage.toString(),pageSize.toString());  },
            onSuccess = {
                var data = it.data
                if(data != null){
                    // Set even when the list is empty, so observers see every successful refresh;
                    // the error path sets it to null instead.
                    refreshContentList.value = data.list
                    totalSize = data.total
                    if (data.list.isEmpty()) {
                        showNetworkError()
                    }else{
                        followContentList.value = data.list
                        //设置正常状态
                        showEmptyState()
                    }

                    // Example: total 10 with 10 items on page 1 means every item arrived, so an
                    // empty list is posted to moreFollowContentList.
                    if (totalSize == data.list.size.toLong()) {
                        moreFollowContentList.value = listOf()
                    }
                }

            },
            onError = {
                showToastById(R.string.network_error)
                refreshContentList.value = null
            })
    }


    /**
     * 第一次加载
     */
    fun fetchFollowContent() {
        curPage = 1
        requestNetwork({ contentRequest.getFollowContentList(curPage.toString(),pageSize.toString()) },
            onLoading = { showNormalState()
            },
            onSuccess = {
                var data = it.data
                if(data == null){
                    showNetworkError()
                }else{
                    if (data.list.isEmpty()) {
                        showNetworkError()
                    }else{
                        followContentList.value = data.list
                        //设置正常状态
                        showEmptyState()
                    }
                    totalSize = data.total
                    if (totalSize == data.list.size.toLong()) {
                        moreFollowContentList.value = listOf()
                    }
                }
            },
            onError = {
                showToastById(R.string.network_error)
                showErrorState()
            })
    }

    /**
     * 加载更多
     */
    fun loadMoreFollowContent() {
        // Incremented before the request so the call asks for the next page; from page 1 it
        // requests page 2.
        curPage += 1

        requestNetwork({
            contentRequest.getFollowContentList(curPage.toString(),pageSize.toString())
        },
            onSuccess = {
                var data = it.data
                if(data == null){
                    // Roll back so the next load-more requests the same page again instead of
                    // skipping it.
                    curPage -= 1
                    loadMoreFailed.value = true
                }else{
                    moreFollowContentList.value = data.list
                    totalSize = data.total
                }

            },
            onError = {
                curPage -= 1
                loadMoreFailed.value = true
            })
    }
}
