/*
 * Loads a user's examine counts for the week and lifetime, plus the first page of their toys, when
 * the ViewModel is created, then fetches further pages on request. Results reach the UI through
 * the LiveData fields. The toy paging cursor lastId is shared between the two loaders. The initial
 * load sets lastId, and fetchMoreExamineToys reads and advances it, so paging should follow a
 * completed initial load.
 */
package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.net.error.ErrorMapper
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.escort.api2.ToyNumberRepository
import app.escort.api2.ToySearchRepository
import app.category.edit.UserSession
import app.feature.toys.account.event.NoAuthorityEvent
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.escort.bean.ExamineToyNumberInfo
import com.valrora.easytoys.search.bean.SearchToy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MyExamineViewModel : BaseViewModel() {
    val remoteExamineLifeData = MutableLiveData<ExamineToyNumberInfo>()
    val remoteExamineWeekData = MutableLiveData<ExamineToyNumberInfo>()
    /**
     * Paging cursor that starts at 0 and is replaced by nextForm after each successful load. It
     * becomes null when the response lacks data, and null is then passed on the next page request.
     */
    var lastId: Int? = 0
    var hasMore: MutableLiveData<Boolean> = MutableLiveData()
    val fistToyList = MutableLiveData<List<SearchToy>>()
    val moreToysData by lazy { MutableLiveData<List<SearchToy>>() }
    /**
     * Read once at construction, so later changes to the session user are not picked up.
     */
    val userId = UserSession.getInstance().getUserId()
    private val numberRequest by lazy { ToyNumberRepository() }
    private val teamToyRequest by lazy { ToySearchRepository() }
    val weekDataSelected = MutableLiveData<Boolean>()

    /**
     * Posts only the page just fetched to moreToysData, not a merged list. A null data body yields
     * an empty list and hasMore false.
     */
    fun fetchMoreExamineToys() {
        requestNetwork({ teamToyRequest.searchUserToys(userId, lastId) }, onSuccess = {
            moreToysData.postOrSetValue(it.data?.records ?: emptyList())
            hasMore.postOrSetValue(it.data?.hasMore ?: false)
            lastId = it.data?.nextForm
        }, onError = {
            showToast(it.message)
        })
    }

    /**
     * Starts the three requests concurrently and publishes results only when all three succeed.
     * Any single failure puts the screen in the error state.
     */
    fun getExamineTeamApplyConditions(showLoading: Boolean = true) {
        viewModelScope.launch {
            try {
                if (showLoading) showNormalState()
                // The requests run on viewModelScope itself, so a failure only surfaces at await()
                val weekNumberAsync = viewModelScope.async { numberRequest.queryExamineToyNumberLatest() }
                val lifeNumberAsync = viewModelScope.async { numberRequest.queryExamineToyNumber() }
                val toysAsync = viewModelScope.async { teamToyRequest.searchUserToys(userId) }
                val weekNumberResult = weekNumberAsync.await()
                val lifeNumberResult = lifeNumberAsync.await()
                val toysResult = toysAsync.await()
                if (lifeNumberResult.isSuccess() && weekNumberResult.isSuccess() && toysResult.isSuccess()) {
                    hasMore.postOrSetValue(toysResult.data?.hasMore ?: false)
                    // Assigned directly rather than posted, which works because viewModelScope
                    // runs on the main dispatcher.
                    remoteExamineWeekData.value = weekNumberResult.data
                    remoteExamineLifeData.value = lifeNumberResult.data
                    weekDataSelected.postOrSetValue(true)
                    fistToyList.postOrSetValue(toysResult.data?.records ?: emptyList())
                    // Seeds the cursor so the first fetchMoreExamineToys call continues after this
                    // page.
                    lastId = toysResult.data?.nextForm
                    dismissLoading()
                    showEmptyState()
                } else {
                    // Only this code triggers the toast, the NoAuthorityEvent broadcast and
                    // dismissAll. Other failing codes just show the error state.
                    if (toysResult.code == 10003) {//没有权限
                        ToastUtils.showBlackToast(toysResult.message)
                        com.jeremyliao.liveeventbus.LiveEventBus.get<NoAuthorityEvent>("key_no_authority").post(NoAuthorityEvent())
                        dismissAll()
                    }
                    showErrorState()
                    dismissLoading()
                }
            } catch (throwable: Throwable) {
                // Rethrown so cancellation of the scope is not reported as a network error.
                if (throwable is CancellationException) throw throwable
                timber.log.Timber.d("requestNetwork -> message: ${throwable.message}, ${throwable.cause?.message}")
                // A 401 is only logged, so loading and state are left untouched.
                if ((throwable as? HttpException)?.code() == 401) {
                    timber.log.Timber.d("未登录，已经被拦截")
                } else {
                    val error = ErrorMapper.toApiException(throwable)
                    dismissLoading()
                    showErrorState()
                    // Posting null tells list observers the initial load failed.
                    fistToyList.postOrSetValue(null)
                    showToast(error.message)
                }
            }
        }
    }

    init {
        getExamineTeamApplyConditions()
    }

}
