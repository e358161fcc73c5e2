/*
 * Drives a topic list screen. On creation it fetches the topic types, marks the first one selected
 * and puts its id into typeChangeStateFlow, whose collector then loads page one of that type.
 * Results reach the UI through LiveData: topicList for a fresh load, moreTopicList for later
 * pages, and loadMoreFailed and loadingTopicList for load-more failures and load state. curPage is
 * shared by the first-page and load-more paths, and lastRequestJob holds the latest request.
 */
package com.valrora.easytoys.topic.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.net.error.LoadState as UiState
import app.topic.api.TopicApi
import app.viewmodel.zip.requestNetworkWithJob
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.topic.bean.TopicItem
import com.valrora.easytoys.topic.bean.TopicTypeBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TopicListViewModel: BaseViewModel() {
    companion object {
        private const val TAG = "TopicListViewModel"
    }

    private var lastRequestJob: Job? = null // 最后一个协程job
    private val topicApi by lazy { TopicApi() }
    val topicTypeList: MutableLiveData<List<TopicTypeBean>> = MutableLiveData()
    val topicList: MutableLiveData<List<TopicItem>> = MutableLiveData()
    val moreTopicList: MutableLiveData<List<TopicItem>> = MutableLiveData()
    val loadMoreFailed: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * -1 means no type is chosen yet. Because this is a StateFlow, setting the id it already holds
     * emits nothing and causes no reload.
     */
    val typeChangeStateFlow = MutableStateFlow(-1)
    /**
     * Starts at 1 and goes back to 1 on each type change.
     */
    private var curPage: Int = 1
    private var pageSize: Int = 15

    init {
        observeTypeChanged()
        requestAllTopicTypes() // 获取全部话题类型
    }

    /**
     * 观察选了那个话题类型
     */
    private fun observeTypeChanged() {
        viewModelScope.launch {
            typeChangeStateFlow.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    // -1 表示尚未选择话题类型
                    if (value != -1) {
                        // Each new type id starts again from page one.
                        fetchTopicListByType(value)
                    }
                }
            })
        }
    }

    /**
     * 获取全部话题类型
     */
    fun requestAllTopicTypes() {
        requestNetworkWithJob(
            api = {
                topicApi.getTopicTypes()
            },
            onLoading = {
                showNormalState() // 显示正常状态
            },
            onSuccess = { it ->
                if (it.data == null) {
                    showErrorState()
                } else {
                    // An empty type list is still posted, but no id is emitted, so no topic list
                    // is loaded.
                    if (it.data!!.isNotEmpty()) {
                        it.data!![0].selected = true // 模拟用户选择第1个
                        typeChangeStateFlow.value = it.data!![0].id // 找到第1个的id
                    }
                    topicTypeList.postOrSetValue(it.data)
                }
            },
            onError = {
                showErrorState()
            }
        )
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels only the request currently held in lastRequestJob.
        lastRequestJob?.cancel()
    }

    /**
     * 根据话题类型获取话题列表
     * @param topicType 话题类型
     */
    fun fetchTopicListByType(topicType: Int) {
        // 重新设置页码
        curPage = 1

        // Cancelling first stops a slower response for an earlier type from overwriting the list
        // for the type just chosen.
        lastRequestJob?.cancel()
        lastRequestJob = requestNetworkWithJob(api = {
            topicApi.getTopicList(curPage.toString(), pageSize.toString(), topicType)
        }, onLoading = {
            loadingTopicList.postOrSetValue(UiState.Loading)
        }, onSuccess = {
            showEmptyState()
            topicList.postOrSetValue(it.data?.list)
        }, onError = {
            loadingTopicList.postOrSetValue(UiState.Error(it.message ?: ""))
        })
    }

    /**
     * 话题列表加载状态
     */
    val loadingTopicList: MutableLiveData<UiState> = MutableLiveData()

    /**
     * 根据话题类型获取更多话题列表(上拉加载)
     */
    fun getMoreTopicListByType() {
        curPage += 1 // 每次页数 +1
        // Keeps this call's page number so that onError only rolls back a page no later call has
        // moved past. For example, if page 3 fails while curPage is still 3, curPage goes back to
        // 2.
        val requestedPage = curPage
        lastRequestJob = requestNetworkWithJob(api = {
            topicApi.getTopicList(curPage.toString(), pageSize.toString(), typeChangeStateFlow.value)
        }, onSuccess = {
            if (it.data?.list != null && it.data?.list!!.isNotEmpty()) { // 有更多话题
                moreTopicList.postOrSetValue(it.data?.list)
            } else { // 没有更多话题
                moreTopicList.postOrSetValue(listOf<TopicItem>()) // 没有话题的时候，用空 list 去设置。调用方检测到空 list 就能知道没有更多话题了。
            }
        }, onError = {
            if (curPage == requestedPage) {
                curPage -= 1 // 失败时回退页码，重试时重新请求同一页
            }
            loadMoreFailed.postOrSetValue(true)
        })
    }
}
