/*
 * Fetches recommendation feed data through FeedRepository and publishes each outcome to LiveData
 * that the screen observes. First-load, refresh and load-more stream requests all go through one
 * shared helper. They differ only in the LiveData they target, so observers can tell the three
 * flows apart. Tab content arrives as raw text, is parsed with Gson, and its "data" object is
 * published with the refresh flag; every failure path publishes an empty JsonObject instead.
 * Page-state calls run alongside the LiveData posts in each callback.
 */
package com.valrora.easytoys.discovery.recommend

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.discovery.feed.FeedRepository
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.viewmodel.zip.requestNetworkIO
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.common.data.template.QueryFeedStreamReq
import com.valrora.easytoys.discovery.recommend.bean.FeedStreamResp
import com.valrora.easytoys.discovery.recommend.bean.InterestCategory
import com.valrora.easytoys.discovery.recommend.bean.SaveInterest
import app.log.Logger

class RecommendViewModel: BaseViewModel() {
    private val gson = Gson()
    private val feedRequest by lazy { FeedRepository() }
    /**
     * The Boolean in the pair is the isRefresh flag passed to getTabContentById, so an observer
     * can tell a refresh result from an initial load.
     */
    val tabContentLiveData = MutableLiveData<Pair<JsonObject, Boolean>>()
        //first stream data livedata
        val firstStreamLiveData by lazy { MutableLiveData<ApiResult2<FeedStreamResp>>() }

        //load and refresh stream data livedata
        val refreshStreamLiveData by lazy { MutableLiveData<ApiResult2<FeedStreamResp>>() }
        val loadMoreStreamLiveData by lazy { MutableLiveData<ApiResult2<FeedStreamResp>>() }

        val interestCategoryListLiveData = MutableLiveData<List<InterestCategory>>()
        val saveInterestLiveData = MutableLiveData<ApiResult2<SaveInterest>>()

        /**
         * On error the target LiveData receives null, so observers must handle a null result. The
         * error state is shown only when req.offset is 0, so a failed later page, for example
         * offset 20, only shows a toast.
         */
        private fun queryStreamByType(
            req: QueryFeedStreamReq,
            data: MutableLiveData<ApiResult2<FeedStreamResp>>
        ) {
            requestNetwork({ feedRequest.queryFeedStream(req) },
                onSuccess = {
                    data.postOrSetValue(it)
                },
                onError = {
                    data.postOrSetValue(null)
                    showToast(it.message)
                    if (req.offset == 0L) {
                        showErrorState()
                    }
                })
        }

        fun loadMoreStream(queryFeedStreamReq: QueryFeedStreamReq) {
            queryStreamByType(queryFeedStreamReq, loadMoreStreamLiveData)
        }

        fun refreshStream(queryFeedStreamReq: QueryFeedStreamReq) {
            queryStreamByType(queryFeedStreamReq, refreshStreamLiveData)
        }

        /**
         * Posts to saveInterestLiveData only when the response reports success; a non-success
         * response or a thrown error only shows a toast, so observers receive nothing on failure.
         */
        @Deprecated("no use current")
        fun saveInterest(body: HashMap<String, List<Long>>) {

            requestNetworkIO({
                val data = feedRequest.saveInterest(body)
                if (data.isSuccess) {
                    saveInterestLiveData.postOrSetValue(data)
                } else {
                    ToastUtils.showBlackToast(data.message)
                }
            }, onError = {
                ToastUtils.showBlackToast(it.message)
            })
        }

        fun loadFirstStream(queryFeedStreamReq: QueryFeedStreamReq) {
            // Called before the request starts, so any state set by the request's callbacks comes
            // after it.
            showNormalState()
            queryStreamByType(queryFeedStreamReq, firstStreamLiveData)
        }

        /**
         * isShowLoading only decides whether onLoading calls showNormalState; the request runs
         * either way.
         */
        fun getInterestCategoryList(isShowLoading: Boolean = true) {
            requestNetwork({
                feedRequest.fetchInterestCategories()
            }, onLoading = {
                if (isShowLoading) {
                    showNormalState()
                }
            }, onSuccess = {
                val list = it.data
                if (list == null || list.isEmpty()) {
                    showNetworkError()
                } else {
                    interestCategoryListLiveData.postOrSetValue(list)
                    showEmptyState()
                }
            }, onError = {
                interestCategoryListLiveData.postOrSetValue(null)
                ToastUtils.showBlackToast(it.message)
                showErrorState()
            })
        }

        /**
         * With isRefresh true, the state call at the start is skipped, and a failure reaching
         * onError shows a toast instead of the error state.
         */
        fun getTabContentById(templateContentId: Long, firstExposure: Boolean, isRefresh: Boolean = false) {
            requestNetworkIO({
                if(!isRefresh){
                    showNormalState()
                }
                // A fetch exception, malformed JSON, or a root that is not an object (asJsonObject
                // throws) all land in the catch block. Like the other failure branches, it
                // publishes an empty JsonObject.
                try {
                    val remoteResponse = feedRequest.fetchTab(templateContentId,  firstExposure).string()
                    if (!TextUtils.isEmpty(remoteResponse)) {
                        val jsonObject = gson.fromJson(remoteResponse, JsonElement::class.java).asJsonObject
                        // Requires "data" to be present and a JSON object; for example {"data":[]}
                        // or {"data":null} takes the error branch.
                        if (jsonObject.has("data") && jsonObject.get("data") != null && jsonObject.get("data").isJsonObject) {
                            showEmptyState()
                            tabContentLiveData.postOrSetValue(Pair(jsonObject.get("data").asJsonObject, isRefresh))
                        } else {
                            showErrorState()
                            tabContentLiveData.postOrSetValue(Pair(JsonObject(), isRefresh))
                        }
                    }else {
                        showErrorState()
                        tabContentLiveData.postOrSetValue(Pair(JsonObject(), isRefresh))
                    }
                } catch (e: Exception){
                    showErrorState()
                    tabContentLiveData.postOrSetValue(Pair(JsonObject(), isRefresh))
                    Logger.e("Exception $e ")
                }
            }, onError = {
                tabContentLiveData.postOrSetValue(Pair(JsonObject(), isRefresh))
                if (isRefresh) {
                    showToast(it.message)
                }else {
                    showErrorState()
                }
            })
        }
}
