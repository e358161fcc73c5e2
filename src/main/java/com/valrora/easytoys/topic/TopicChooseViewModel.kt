/*
 * Runs paged topic searches: each non-empty value of topicKeyword, and each startSearch call,
 * resets the offset to zero and sends the first page to refreshSearchTopicsLiveData. loadMore
 * fetches the next page for the current keyword into loadMoreSearchTopicsLiveData. The shared
 * searchOffset moves forward only after a non-empty response, so loadMore continues from where the
 * last reply ended. A refresh cancels any running request of either kind, while load-more requests
 * cancel nothing.
 */
package com.valrora.easytoys.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.topic.api.TopicApi
import app.viewmodel.zip.requestNetworkWithJob
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.topic.bean.TopicItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class TopicChooseViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "TopicChooseViewModel"
    }

    /**
     * Kept so a later refresh can cancel this request.
     */
    private var lastRequestJob: Job? = null
    private var loadMoreJob: Job? = null

    private val topicApi: TopicApi by lazy {
        TopicApi()
    }

    val topicKeyword = MutableStateFlow("")
    private var searchOffset = AtomicInteger(0)

    val refreshSearchTopicsLiveData by lazy { MutableLiveData<SearchData<TopicItem>>() }
    val loadMoreSearchTopicsLiveData by lazy { MutableLiveData<SearchData<TopicItem>>() }

    init {
        observeKeywordChanged()
    }

    /**
     * 搜索话题
     */
    private fun getSearchContents(
        text: String,
        liveData: MutableLiveData<SearchData<TopicItem>>,
        loadMore: Boolean = false
    ) {
        if (!loadMore) {
            lastRequestJob?.cancel()
            loadMoreJob?.cancel()
        }
        val job = requestNetworkWithJob({
            // Page size is 20. The offset is read when the request runs, e.g. 0 for a first page,
            // then the nextForm of the last non-empty reply.
            topicApi.searchTopic(text, searchOffset.get(), 20)
        }, onSuccess = {
            liveData.postOrSetValue(it.data)
            if (it.data != null && it.data!!.records.isNotEmpty()) {
                // Only a non-empty page moves the offset, so an empty reply leaves loadMore asking
                // for the same offset again.
                searchOffset.set(it.data!!.nextForm)
                showEmptyState()
            } else if (searchOffset.get() == 0) {
                showNetworkError()
            }
        }, onError = {
            showErrorState()
        })
        // Stores the job by its kind so the next refresh can cancel it.
        if (loadMore) loadMoreJob = job else lastRequestJob = job
    }

    /**
     * 加载更多数据
     */
    fun loadMore() {
        getSearchContents(topicKeyword.value, loadMoreSearchTopicsLiveData, true)
    }

    /**
     * 搜索
     */
    fun startSearch(searchRealText: String) {
        showNormalState()
        searchOffset.set(0)
        getSearchContents(searchRealText, refreshSearchTopicsLiveData)
    }

    /**
     * 观察关键字变化，进行搜索
     */
    private fun observeKeywordChanged() {
        // 观察关键字发生变化，发出请求搜索
        viewModelScope.launch {
            topicKeyword.collect {
                // An empty keyword starts no request and leaves the offset unchanged.
                if (it.isNotEmpty()) {
                    showNormalState()
                    searchOffset.set(0)
                    getSearchContents(it, refreshSearchTopicsLiveData)
                }
            }
        }
    }

}
