/*
 * Loads one user's escort contributions for MyProtectDetailPagerFragment. load runs
 * TeamApplyConditionsZip with this model and the loading flag, and loadMore fetches further
 * fixed-toy records. Results reach the screen only through the LiveData fields. Every request
 * reads page and toyId, so set them before calling load or loadMore.
 */
package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.category.edit.UserSession
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import com.valrora.easytoys.escort.bean.ProtectToyNumberInfo
import com.valrora.easytoys.search.bean.SearchToy
import com.xiaomi.common.mvvm.BaseViewModel
import kotlinx.coroutines.launch

/**
 * My escort contributions: the guard figures of this week ([applyConditionsLiveData]) and of all time
 * ([protectNumberLiveData]), and the toys the user fixed whose review ended as [page] says (1 passed,
 * 0 not passed), loaded together by [TeamApplyConditionsZip]; [toyId] is the user whose contributions show.
 */
class MyProtectDetailViewModel : BaseViewModel() {

    val numberRepository by lazy { NumberRepositoryFactory() }
    val searchRepository by lazy { SearchRepositoryFactory() }

    /**
     * Defaults to the signed-in user; the search request sends it as the user whose fixes are
     * listed.
     */
    var toyId: Long = UserSession.instance.getUserId()
    var page: Int = 1
    /**
     * Cursor sent by loadMore; it changes only through setNextPage and is null until set.
     */
    private var nextPage: Long? = null

    val applyConditionsLiveData = MutableLiveData<ProtectToyNumberInfo?>()
    val protectNumberLiveData = MutableLiveData<ProtectToyNumberInfo?>()
    val recordsLiveData = MutableLiveData<List<SearchToy>?>()
    val moreRecordsLiveData = MutableLiveData<List<SearchToy>>()
    val hasMoreLiveData = MutableLiveData<Boolean>()
    val loadedLiveData = MutableLiveData<Boolean>()

    fun load(showLoading: Boolean = true) {
        viewModelScope.launch { TeamApplyConditionsZip(this@MyProtectDetailViewModel, showLoading, this@MyProtectDetailViewModel).run() }
    }

    fun loadMore() {
        // Appends rather than replaces: the records go to moreRecordsLiveData, a missing hasMore
        // counts as no more, and the page's nextForm is parsed to Long for the next call.
        requestNetwork({ searchRepository.searchToysByAuditStatus(page, toyId, nextPage) }, onSuccess = {
            moreRecordsLiveData.postOrSetValue(it.data?.records.orEmpty())
            hasMoreLiveData.postOrSetValue(it.data?.hasMore ?: false)
            setNextPage(it.data?.nextForm?.toLong())
        }, onError = { showToast(it.message) })
    }

    fun setNextPage(next: Long?) {
        nextPage = next
    }

    fun showLoading() {
        showLoading(false)
    }

    fun hideLoading() {
        dismissLoading()
    }

    fun onLoadSuccess() {
        dismissLoading()
    }

    fun showError(message: String?) {
        showToast(message)
    }
}
