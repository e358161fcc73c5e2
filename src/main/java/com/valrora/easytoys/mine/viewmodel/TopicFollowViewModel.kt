/*
 * Loads the topics a user follows in pages, and follows or unfollows a single topic through
 * TopicFollowRepository. Refresh and load-more share one offset counter. refreshTopics resets it
 * to zero, and each successful page adds its record count, so loadMoreTopics continues after the
 * records already received. The two kinds of page go to separate LiveData so observers can tell a
 * replaced list from an appended one. A follow change shows loading, posts the returned status on
 * the event bus and shows a toast.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bus.core.EventBus
import app.livedata.postOrSetValue
import app.net.error.ApiError
import app.net.error.ApiResult2
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.main.core.event.topic.FollowTopicStatusEvent
import app.mine.api.TopicFollowRepository
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.mine.bean.FollowTopicInfo
import com.valrora.easytoys.mine.bean.FollowTopicList
import com.valrora.easytoys.mine.bean.TopicFollowCode
import kotlinx.coroutines.CoroutineScope

class TopicFollowViewModel(private val userId: Long) : BaseViewModel() {

    /**
     * Created lazily, on the first request that needs it.
     */
    private val mRequest by lazy { TopicFollowRepository() }

    private fun getRequest(): TopicFollowRepository {
        return mRequest
    }

    val refreshFollowTopicList = MutableLiveData<List<FollowTopicInfo>>()
    val loadMoreFollowTopicList = MutableLiveData<List<FollowTopicInfo>>()

    /**
     * Counts the records received since the last refresh and is used as the offset of the next
     * load-more. For example, a refresh that returns 20 records sets it to 20, and a later
     * load-more that returns 7 sets it to 27.
     */
    private var currentFollowTopicListOffset = 0L

    private fun fetchFollowTopicList(
        userId: Long,
        offset: Long,
        liveData: MutableLiveData<List<FollowTopicInfo>>
    ) {
        val call: suspend CoroutineScope.() -> ApiResult2<FollowTopicList> =
            { getRequest().fetchFollowTopicList(userId, offset, 20L) }

        // Null data or null records become an empty list, so observers always get a list and the
        // offset grows by zero.
        val success: ((ApiResult2<FollowTopicList>) -> Unit)? = {
            val baseResponse = it.data
            val followTopicList = baseResponse?.records ?: emptyList()

            postOrSetValue(liveData, followTopicList)

            currentFollowTopicListOffset += followTopicList.size
        }

        // Posts an empty list and leaves the offset unchanged, so a repeated load-more asks for
        // the same offset again.
        val failure: ((ApiError) -> Unit)? = {
            postOrSetValue(liveData, emptyList())
            ToastUtils.showBlackToast(it.message)
        }
        requestNetwork(api = call, onSuccess = success, onError = failure)
    }

    /**
     * 关注或取消关注话题
     * */
    fun changeTopicFollowStatus(targetTopicId: Long, nowFollowCode: Int) {
        val loadingListener: (() -> Unit)? = {
            showLoading()
        }
        // Code 0 calls fetchTopicFollowCode, while 1 and any other value call
        // fetchTopicFollowStatus.
        val call: suspend CoroutineScope.() -> ApiResult2<TopicFollowCode> = {
            when (nowFollowCode) {
                0 -> {
                    getRequest().fetchTopicFollowCode(targetTopicId)
                }
                1 -> {
                    getRequest().fetchTopicFollowStatus(targetTopicId)
                }
                else -> getRequest().fetchTopicFollowStatus(targetTopicId)
            }
        }

        // The status is the response's follow field, or -1 when data is absent. It is broadcast
        // with the topic id so other listeners can update.
        val success: ((ApiResult2<TopicFollowCode>) -> Unit)? = {
            dismissLoading()
            val baseResponse = it.data
            val topCodeData = baseResponse
            val nowFollowStatus = topCodeData?.follow ?: -1
            EventBus.get("key_follow_topic_status_changed")
                .post(FollowTopicStatusEvent(targetTopicId, nowFollowStatus))

            when (nowFollowCode) {
                // The toast depends on the code passed in, not on the status the server returned.
                0 -> {
                    ToastUtils.showBlackToast("关注话题成功")
                }
                1 -> {
                    ToastUtils.showBlackToast("取消关注话题成功")
                }
                else -> {
                    ToastUtils.showBlackToast("未知状态")
                }
            }
        }
        // Hides the loading indicator shown through onLoading, just as the success path does.
        val failure: ((ApiError) -> Unit)? =
            {
                dismissLoading()
                ToastUtils.showBlackToast(it.message)
            }
        requestNetwork(
            api = call,
            onSuccess = success,
            onError = failure,
            onLoading = loadingListener
        )
    }

    /**
     * 加载更多
     * */
    fun loadMoreTopics() {
        fetchFollowTopicList(userId, currentFollowTopicListOffset, loadMoreFollowTopicList)
    }

    /**
     * 刷新数据
     * */
    fun refreshTopics() {
        // Resetting the offset first makes the success handler's increment count from zero.
        currentFollowTopicListOffset = 0L
        fetchFollowTopicList(userId, 0L, refreshFollowTopicList)
    }

    /**
     * Lets the ViewModel provider build a TopicFollowViewModel with its userId constructor
     * argument.
     */
    class Factory(val userId: Long) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(TopicFollowViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return TopicFollowViewModel(userId) as T
            } else {
                // Any class that TopicFollowViewModel cannot be assigned to is refused with a
                // ClassCastException.
                throw ClassCastException("not ContentDetailViewModel class")
            }
        }

    }
}
