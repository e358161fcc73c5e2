/*
 * Runs paged content searches through SearchRepository and delivers each page's data to one of two
 * LiveData, one for refreshes and one for load-more. Both paths go through loadSearchContents and
 * share one offset. refreshSearchContents resets that offset to zero first, so later load-more
 * calls page on from the first page.
 */
package com.valrora.easytoys.search.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.search.network.SearchRepository
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.search.bean.SearchContent
import com.valrora.easytoys.search.bean.SearchData
import java.util.concurrent.atomic.AtomicInteger

class SearchContentViewModel : BaseViewModel() {

    private val searchRequest: SearchRepository by lazy {
        SearchRepository()
    }

    /**
     * Paging cursor sent with every request. Zero marks the first page, the only case where an
     * empty answer shows the network error.
     */
    private var searchOffset: AtomicInteger = AtomicInteger(0)

    val refreshSearchContentsLiveData: MutableLiveData<SearchData<SearchContent>> by lazy { MutableLiveData<SearchData<SearchContent>>()
    }

    val loadMoreSearchContentsLiveData: MutableLiveData<SearchData<SearchContent>> by lazy { MutableLiveData<SearchData<SearchContent>>()
    }

    /**
     * 搜索内容数据
     */
    private fun loadSearchContents(searchRealText: String, liveData: MutableLiveData<SearchData<SearchContent>>) {
        requestNetwork({
            searchRequest.searchContents(
                searchRealText,
                searchOffset.get()
            )
        }, onSuccess = {
            postOrSetValue(liveData, it.data)
            if (it.data != null) {
                // A page counts as empty only when records, topicList and circleList are all
                // empty.
                if (it.data!!.records.isEmpty() && it.data!!.topicList.isEmpty() && it.data!!.circleList.isEmpty()) {
                    // a later page that brings nothing more keeps the results found
                    if (searchOffset.get() == 0) showNetworkError()
                } else {
                    //本次请求依然有结果返回，就赋值offset
                    if (it.data!!.records.isNotEmpty()) {
                        // If the server returns nextForm 20, the next load-more request sends 20.
                        // A page holding only topics or circles keeps the old offset, so the same
                        // offset is requested again.
                        searchOffset.set(it.data!!.nextForm)
                    }
                    showEmptyState()
                }
            } else {
                //如果数据为空，视情况
                if (searchOffset.get() == 0) showNetworkError()
            }
        }, onError = {
            showErrorState()
        })
    }

    /**
     * 加载更多搜索的内容
     */
    fun loadMoreSearchContents(searchRealText: String) {
        // Sends whatever offset the last page with records left behind.
        loadSearchContents(searchRealText, loadMoreSearchContentsLiveData)
    }

    /**
     *  刷新搜索的内容
     */
    fun refreshSearchContents(searchRealText: String) {
        showNormalState()
        // Must run before the request so that refresh asks for the first page.
        searchOffset.set(0)
        loadSearchContents(searchRealText, refreshSearchContentsLiveData)
    }
}
