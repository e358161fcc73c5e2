/*
 * Loads a toy's detail page: the detail itself, its tabs, the image gallery, recommended toys and
 * products, and related follow content. Every call goes through one lazily created repository.
 * Most calls run inside requestNetwork: on success the ApiResult2 is posted to a chosen LiveData,
 * and on failure the call shows a toast and usually posts null. Refresh and load-more variants
 * share one helper and differ only in the LiveData they target, so observers tell them apart by
 * which LiveData fires. Detail loading also sets the off-shelf flag and moves the base class
 * between its normal, empty and error states.
 */
package com.valrora.easytoys.category.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import app.net.error.ErrorMapper
import app.toy.category.api.ToyDetailRepository
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.category.bean.AllToyImageList
import com.valrora.easytoys.category.bean.DetailPageTabList
import com.valrora.easytoys.category.bean.ToyDetail
import com.valrora.easytoys.category.bean.ToyDetailProductList
import com.valrora.easytoys.category.bean.ToyDetailRecommendList
import com.valrora.easytoys.discovery.follow.bean.FollowContentList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class ToyDetailsViewModel : BaseViewModel() {

    val toyDetailPageTabsListLiveData = MutableLiveData<ApiResult2<DetailPageTabList>>()
    val toyDetailLiveData = MutableLiveData<ToyDetail>()
    /**
     * These four LiveData fields are var, so an observer attached before a field is reassigned
     * stays on the old instance and never sees later results.
     */
    var collectToyLiveData = MutableLiveData<ApiResult2<*>>()
    var cancelCollectToyLiveData = MutableLiveData<ApiResult2<*>>()
    val refreshRecommendedToyListLiveData = MutableLiveData<ApiResult2<ToyDetailRecommendList>>()
    val loadMoreRecommendedToyListLiveData = MutableLiveData<ApiResult2<ToyDetailRecommendList>>()
    val refreshRecommendedProductListLiveData = MutableLiveData<ApiResult2<ToyDetailProductList>>()
    val loadMoreRecommendedProductListLiveData = MutableLiveData<ApiResult2<ToyDetailProductList>>()

    val refreshToyDetailRelatedRecommendedList = MutableLiveData<ApiResult2<FollowContentList>>()
    val loadMoreToyDetailRelatedRecommendedList = MutableLiveData<ApiResult2<FollowContentList>>()

    /**
     * Filled only by getFirstToyPicsList, whose isFirstGetData flag lets a failed or data-less
     * first load switch the screen to the error state.
     */
    val firstGetToyPicsList = MutableLiveData<ApiResult2<AllToyImageList>>()
    var refreshToyAllImageList = MutableLiveData<ApiResult2<AllToyImageList>>()
    var loadMoreToyAllImageList = MutableLiveData<ApiResult2<AllToyImageList>>()

    /**
     * 详情界面的请求对象
     */
    private val toyDetailsRequest: ToyDetailRepository by lazy {
        // Built on first use and then shared by every request in this ViewModel.
        ToyDetailRepository()
    }

    /**
     * 是否下架
     */
    var toyOffShelvesLiveData = MutableLiveData<Boolean>()
    /**
     * Default page size for the image-list calls; the recommended-list methods default to a
     * literal 20 instead.
     */
    private val pageSize = 20

    /**
     * On failure it posts null rather than an ApiResult2, so the observer still gets a value and
     * can tell a thrown error from a returned result.
     */
    private fun getRecommendedProductList(
        toyId: Long,
        lastId: Long = 0L,
        size: Int,
        liveData: MutableLiveData<ApiResult2<ToyDetailProductList>>
    ) {
        requestNetwork({
            val recommendList = toyDetailsRequest.loadToyProducts(toyId, lastId, size)
            postOrSetValue(liveData, recommendList)
        }, {
            ToastUtils.showBlackToast(it.message)
            postOrSetValue(liveData, null)
        })
    }


    /**
     * 获取推荐商品列表
     */
    fun getRecommendedToyList(
        toyId: Long,
        lastIdMap: Map<String, Long> = emptyMap(),
        size: Int,
        liveData: MutableLiveData<ApiResult2<ToyDetailRecommendList>>
    ) {
        requestNetwork({
            val recommendList = toyDetailsRequest.loadToyRecommendations(toyId, lastIdMap, size)
            postOrSetValue(liveData, recommendList)
        }, {
            ToastUtils.showBlackToast(it.message)
            postOrSetValue(liveData, null)
        })
    }

    /**
     * Fetches detail and tabs together, and only publishes them if the toy is still on sale.
     */
    fun getTabAndDetail(toyId: Long) {
        //操作成功后,将请求的数据放置到MutableLiveData中
        viewModelScope.launch {
            try {

                showNormalState()
                // Both async calls start before either await, so the two requests overlap.
                // Awaiting the detail first means its failure is thrown into the catch before the
                // tab result is read.
                val toyDetailDeferred = viewModelScope.async { toyDetailsRequest.loadToyDetail(toyId) }
                val tabListDeferred = viewModelScope.async { toyDetailsRequest.loadDetailPageTabs() }
                val toyDetail = toyDetailDeferred.await()
                val tabList = tabListDeferred.await()
                Timber.d("aasss -> $toyDetail")


                // 5001: 玩具已下架
                if (toyDetail.code == 5001) {
                    postOrSetValue(toyOffShelvesLiveData, true)
                    showErrorState()
                } else {
                    postOrSetValue(toyOffShelvesLiveData, false)
                    showEmptyState()
                    postOrSetValue(toyDetailLiveData, toyDetail.data)
                    postOrSetValue(toyDetailPageTabsListLiveData, tabList)
                }
            } catch (throwable: Throwable) {
                // Rethrown so that cancelling the coroutine, for example when viewModelScope is
                // cleared, is not shown as a network error toast.
                if (throwable is CancellationException) throw throwable
                Timber.d("requestNetwork -> message: ${throwable.message}, ${throwable.cause?.message}")
                // A 401 from HttpException ends here with no error state and no toast, unlike every other
                // failure.
                if (throwable is HttpException && throwable.code() == 401) {
                    Timber.d("未登录，已经被拦截")
                    return@launch
                }
                // The mapped exception supplies only the toast text; the screen goes to the error
                // state for every non-401 failure.
                val apiException = ErrorMapper.toApiException(throwable)
                showErrorState()

                ToastUtils.showBlackToast(apiException.message)
            }
        }
    }

    /**
     * Runs the same 5001 branch as getTabAndDetail without fetching tabs. A thrown error shows a
     * toast and the error state, and toyOffShelvesLiveData is left unchanged.
     */
    fun getToyDetail(toyId: Long) {
        requestNetwork({
            val detail = toyDetailsRequest.loadToyDetail(toyId)
            // 5001: 玩具已下架
            if (detail.code == 5001) {
                postOrSetValue(toyOffShelvesLiveData, true)
                showErrorState()
            } else {
                postOrSetValue(toyOffShelvesLiveData, false)
                showEmptyState()
                postOrSetValue(toyDetailLiveData, detail.data)
            }
        }, {

            ToastUtils.showBlackToast(it.message)
            showErrorState()
        })
    }

    /**
     * The result is posted before any state check, so the observer gets the ApiResult2 even when
     * its data is null. Screen state then depends on the page. For example, a response with
     * currPage 1 and no records calls showNetworkError, while currPage 2 with no records calls
     * showEmptyState.
     */
    fun getToyPicsByToyId(
        toyId: Long,
        page: Int,
        size: Int,
        liveData: MutableLiveData<ApiResult2<AllToyImageList>>,
        isFirstGetData: Boolean = false
    ) {
        requestNetwork({
            val toyPics = toyDetailsRequest.loadAllToyImages(toyId, page, size)
            postOrSetValue(liveData, toyPics)
            val data = toyPics.data
            // With null data the state changes only on a first load; refresh and load-more leave
            // the screen as it is.
            if (data == null) {
                if (isFirstGetData) {
                    showErrorState()
                }
                return@requestNetwork
            }
            if (data.currPage == 1L) {
                if (data.records.isNullOrEmpty()) {
                    showNetworkError()
                } else {
                    showEmptyState()
                }
            } else {
                showEmptyState()
            }
        }, {
            // A thrown error posts null and shows a toast in all cases, but only a first load also
            // switches to the error state.
            if (isFirstGetData) {
                showErrorState()
            }
            postOrSetValue(liveData, null)
            ToastUtils.showBlackToast(it.message)
        })
    }


    /**
     * The repository call here is loadToyDetailExtra. On failure nothing is posted, so observers
     * of cancelCollectToyLiveData see only successes.
     */
    fun postCancelCollectToy(toyId: String) {
        requestNetwork({
            val toyDetailExtra = toyDetailsRequest.loadToyDetailExtra(toyId)
            postOrSetValue(cancelCollectToyLiveData, toyDetailExtra)
        }, {
            ToastUtils.showBlackToast(it.message)
        })
    }

    /**
     * Uses loadToyShareInfo, and like postCancelCollectToy it posts nothing on failure.
     */
    fun postCollectToy(toyId: String) {
        requestNetwork({
            val toyDetailExtra = toyDetailsRequest.loadToyShareInfo(toyId)
            postOrSetValue(collectToyLiveData, toyDetailExtra)
        }, {
            ToastUtils.showBlackToast(it.message)
        })
    }

    /**
     * The page arguments are passed to the repository as strings, unchanged.
     */
    fun getFollowContentList(toyId: String, page: String, pageSize: String) {
        getContentListByToyId(toyId, page, pageSize, refreshToyDetailRelatedRecommendedList)
    }

    fun refreshRecommendedProductList(toyId: Long, lastId: Long, size: Int = 20) {
        getRecommendedProductList(toyId, lastId, size, refreshRecommendedProductListLiveData)
    }

    fun refreshRecommendedToyList(
        toyId: Long,
        lastIdMap: Map<String, Long> = emptyMap(),
        size: Int = 20
    ) {
        getRecommendedToyList(toyId, lastIdMap, size, refreshRecommendedToyListLiveData)
    }

    /**
     * Passes isFirstGetData as false, so a failed refresh shows a toast but keeps the current
     * screen state.
     */
    fun refreshToyPicsByToyId(toyId: Long, page: Int, size: Int = pageSize) {
        getToyPicsByToyId(toyId, page, size, refreshToyAllImageList, false)
    }


    fun loadMoreRecommendedProductList(toyId: Long, lastId: Long, size: Int = 20) {
        getRecommendedProductList(toyId, lastId, size, loadMoreRecommendedProductListLiveData)
    }

    fun loadMoreRecommendedToyList(
        toyId: Long,
        lastIdMap: Map<String, Long> = emptyMap(),
        size: Int = 20
    ) {
        getRecommendedToyList(toyId, lastIdMap, size, loadMoreRecommendedToyListLiveData)
    }


    fun loadMoreToyPicsByToyId(toyId: Long, page: Int, size: Int = pageSize) {
        getToyPicsByToyId(toyId, page, size, loadMoreToyAllImageList, false)
    }

    fun getLoadMoreFollowContentList(toyId: String, page: String, pageSize: String) {
        getContentListByToyId(toyId, page, pageSize, loadMoreToyDetailRelatedRecommendedList)
    }

    /**
     * Resets to the normal state before the request, so the null-data and failure branches in
     * getToyPicsByToyId start from a known state.
     */
    fun getFirstToyPicsList(toyId: Long, page: Int, size: Int = pageSize) {
        showNormalState()
        getToyPicsByToyId(toyId, page, size, firstGetToyPicsList, true)
    }


    /**
     * Shared by the refresh and load-more follow-content calls. The posted value, or null on
     * failure, lands on whichever LiveData the caller passes.
     */
    fun getContentListByToyId(
        toyId: String,
        page: String,
        pageSize: String,
        liveData: MutableLiveData<ApiResult2<FollowContentList>>
    ) {

        requestNetwork({
            val toyPics = toyDetailsRequest.loadFollowContents(toyId, page, pageSize)
            postOrSetValue(liveData, toyPics)
        }, {
            postOrSetValue(liveData, null)
            ToastUtils.showBlackToast(it.message)
        })
    }
}
