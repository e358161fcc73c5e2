/*
 * Loads one topic's detail and its paged content list, and publishes the results through LiveData
 * that a screen observes. Construction starts both requests. fetchFollowContent resets paging to
 * page 1 and fills followContentList, while loadMoreFollowContent moves to the next page and fills
 * moreFollowContentList. Both share curPage, pageSize and totalSize, so a failed load-more steps
 * the page back to keep later requests in line. Factory passes in the topic and tab ids the
 * constructor needs.
 */
package com.valrora.easytoys.topic.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.postOrSetValue
import app.topic.api.TopicApi
import app.viewmodel.zip.launchRequest
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.valrora.easytoys.discovery.follow.bean.FollowContentList
import com.valrora.easytoys.topic.bean.TopicDetailBean

class TopicDetailViewModel(private val topicId: Long, private val tabId: Int) : BaseViewModel() {


    /**
     * Total item count the server reported with the latest page, compared with the first page's
     * size to decide whether paging can stop.
     */
    private var totalSize = 0L
    private val topicApi: TopicApi by lazy { TopicApi() }
    val refreshContentList = MutableLiveData<List<ContentItem>?>()
    val followContentList = MutableLiveData<List<ContentItem>>()
    val moreFollowContentList = MutableLiveData<List<ContentItem>>()
    val loadMoreFailed = MutableLiveData<Boolean>()
    /**
     * Number of the last requested page, starting at 1.
     */
    private var curPage = 1
    private var pageSize = 10



    val topicDetail = MutableLiveData<TopicDetailBean>()





    /**
     * Both requests start here, and LiveData hands its latest value to observers that attach
     * later.
     */
    init {
        getTopicDetail()
        fetchFollowContent()
    }

    fun getTopicDetail() {
        launchRequest(
            requestBlock = {
                topicApi.getTopicDetail(topicId)
            },
            success = {
                topicDetail.postOrSetValue(it.data)
            }
        )
    }

    fun loadMoreFollowContent(size: Int) {
        // Incremented before the request so requestBlock asks for the next page, for example page
        // 2 after page 1, and stepped back on any failure.
        curPage++
        launchRequest(requestBlock = {
            topicApi.getTopicContent(curPage.toString(), pageSize.toString(), topicId, tabId)
        }, success = {
            val data = it.data
            if (data == null) {
                curPage -= 1
                loadMoreFailed.value = true
            } else {
                moreFollowContentList.value = data.list
                totalSize = data.total
            }
        }, error = {
            curPage -= 1
            loadMoreFailed.value = true
        })
    }

    fun fetchFollowContent(showLoading: Boolean = true) {
        // A refresh always asks for page 1 again, so later load-more calls continue from page 2.
        curPage = 1
        launchRequest(requestBlock = {
            topicApi.getTopicContent(curPage.toString(), pageSize.toString(), topicId, tabId)
        }, loading = {
            if (showLoading) showNormalState()
        }, success = {
            val data = it.data
            if (data == null) {
                showNetworkError()
            } else {
                if (data.list.isEmpty()) {
                    showNetworkError()
                } else {
                    followContentList.value = data.list
                    showEmptyState()

                }
                // With a page size of 10, a total of 7 with 7 items returned meets the check
                // below, while a total of 25 leaves pages 2 and 3 to load.
                totalSize = data.total
                // The first page already holds every item, so there is nothing more to load
                if (totalSize == data.list.size.toLong()) {
                    moreFollowContentList.value = emptyList()
                }
            }
        }, error = {
            showToastById(R.string.network_error)
            showErrorState()

        })
    }

    class Factory(val topicId: Long, val tabId: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(TopicDetailViewModel::class.java)) {
                // Reached only when the requested class is this view model or one of its
                // supertypes, and it passes on the ids held by the factory.
                return TopicDetailViewModel(topicId, tabId) as T
            }
            throw ClassCastException("not ContentDetailViewModel class")
        }
    }
}
