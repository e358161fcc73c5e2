/*
 * Fetches pages of a market feed stream through a repository and publishes each result into one of
 * three LiveData holders: first page, refresh or next page. All three public calls go through one
 * private query method and differ only in the target LiveData. On failure the target gets null and
 * a toast is shown. When the request offset is zero, the error state is shown as well.
 */
package com.valrora.easytoys.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import app.address2.FeedPrizeRepository
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.common.data.template.QueryFeedStreamReq
import com.valrora.easytoys.pay.data.FeedStreamRespMarket

class MarketHomeViewModel : BaseViewModel() {

    val firstStreamLiveData: MutableLiveData<ApiResult2<FeedStreamRespMarket>> by lazy {
        MutableLiveData<ApiResult2<FeedStreamRespMarket>>()
    }

    /*刷新货道列表*/
    val refreshStreamLiveData: MutableLiveData<ApiResult2<FeedStreamRespMarket>> by lazy {
        MutableLiveData<ApiResult2<FeedStreamRespMarket>>()
    }

    /*下一页货道列表*/
    val loadMoreStreamLiveData: MutableLiveData<ApiResult2<FeedStreamRespMarket>> by lazy {
        MutableLiveData<ApiResult2<FeedStreamRespMarket>>()
    }

    /**
     * One lazily created repository serves all three kinds of load.
     */
    private val marketHomeRequest: FeedPrizeRepository by lazy {
        FeedPrizeRepository()
    }

    /**
     * 查询货道列表，结果写入传入的 LiveData；首页请求失败时显示错误页
     */
    private fun queryStreamByType(
        req: QueryFeedStreamReq,
        data: MutableLiveData<ApiResult2<FeedStreamRespMarket>>
    ) {
        requestNetwork(
            api = {
                marketHomeRequest.queryFeedStream(req)
            },
            onSuccess = { FeedPrizeMarketDTO ->
                data.postOrSetValue(FeedPrizeMarketDTO)
            },onError = { error->
                data.postOrSetValue(null)
                showToast(error.message)
                if (req.offset == 0L) {
                    showErrorState()
                }
            })
    }

    fun loadFirstPage(queryFeedStreamReq: QueryFeedStreamReq) {
        // Clears any error page left by an earlier failed first load before the new request
        // starts.
        showNormalState()
        queryStreamByType(queryFeedStreamReq,firstStreamLiveData)
    }

    fun loadMore(queryFeedStreamReq: QueryFeedStreamReq) {
        queryStreamByType(queryFeedStreamReq,loadMoreStreamLiveData)
    }

    fun refresh(queryFeedStreamReq: QueryFeedStreamReq) {
        queryStreamByType(queryFeedStreamReq, refreshStreamLiveData)
    }
}
