/*
 * Loads one original-price activity's detail and its recommended goods, and exposes them through
 * LiveData together with a sign-in result and an activity-missing flag. Creating the view model
 * starts the combined load. refreshActivityData reloads only the detail into activityInfo and can
 * be called again with a delay, with each delayed call counted against maxRepeatCount. signIn
 * publishes the sign action result. The nested Factory passes in the activity id, because the
 * constructor requires it.
 */
package com.valrora.easytoys.pay.originalprice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.net.error.ErrorMapper
import app.viewmodel.zip.requestNetwork
import app.lot.LotRequest
import app.lot.model.SignActionResult
import app.address2.OriginalPriceRepository
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.pay.data.OriginalPriceDetailInfo
import com.valrora.easytoys.pay.data.OriginalPriceRecommendInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import app.log.Logger

class OriginalPriceDetailViewModel(private val activityId: Long) : BaseViewModel() {

    companion object {
        const val TAG = "OriginalPriceDetailViewModel"
    }

    /**
     * 当前重试的次数：
     */
    var curRepeatCount = 0

    private val originalPriceDetailRequest: OriginalPriceRepository by lazy { OriginalPriceRepository() }
    private val lotRequest: LotRequest by lazy { LotRequest() }
    //原价购活动详情 : <详情，推荐商品>
    val activityDetail = MutableLiveData<Pair<OriginalPriceDetailInfo?, OriginalPriceRecommendInfo?>>()
    //原价购活动详情 :
    val activityInfo = MutableLiveData<OriginalPriceDetailInfo?>()
    //签到结果
    val signInResult = MutableLiveData<SignActionResult>()

    /**
     * Set to true only when the detail call returns code 400. It changes 400 ms after the toast is
     * shown.
     */
    val activityNotExist = MutableLiveData<Boolean>()

    //最大重试的次数
    val maxRepeatCount = 10

    /**
     * Loading starts as soon as the view model is created. Observers that register later still get
     * the result through LiveData.
     */
    init {
        fetchActivityDetailInfo()
    }

    fun refreshActivityData(
            isNeedDelay: Boolean = false ,
            delayTime: Long = 1000L,
    ) {
        // Only delayed calls count as retries. With maxRepeatCount 10, the 11th delayed call
        // raises curRepeatCount to 11 and returns without a request. After that, calls without a
        // delay also return early, because nothing here resets the count.
        if (isNeedDelay) {
            curRepeatCount++
        }
        if(curRepeatCount > maxRepeatCount){
            return
        }
        requestNetwork(
                api = {
                    if(isNeedDelay){
                        delay(delayTime)
                    }
                    originalPriceDetailRequest.getOriginalPriceDetail(activityId)
                },
                onSuccess = {
                    activityInfo.value = it.data
                },
                onError = {
                    showToast(it.message)
                }
        )
    }


    fun fetchActivityDetailInfo(showLoadingView: Boolean = true) {
        viewModelScope.launch {
            try {
                if (showLoadingView) {
                    showNormalState()
                }
                // Both requests start before either is awaited, so they run at the same time. The
                // recommend result is awaited even when the detail then turns out to be code 400.
                val activityDeferred = viewModelScope.async {
                    originalPriceDetailRequest.getOriginalPriceDetail(activityId)
                }
                val recommendDeferred = viewModelScope.async {
                    originalPriceDetailRequest.getOriginalPriceRecommend()
                }
                val activityResult = activityDeferred.await()
                val recommendResult = recommendDeferred.await()
                Logger.log("aasss -> $activityResult")
                // For code 400 the toast is shown first and the missing flag follows 400 ms later
                // on the main dispatcher. No detail pair is published in this case.
                if (activityResult.code == 400) {
                    viewModelScope.launch(Dispatchers.Main) {
                        showToast(activityResult.message)
                        delay(400)
                        activityNotExist.postOrSetValue(true)
                    }
                    return@launch
                }
                // On success, both results are published together as one pair. Either side of the
                // pair may be null.
                showEmptyState()
                activityDetail.postOrSetValue(Pair(activityResult.data, recommendResult.data))
            }catch (e: Throwable) {
                // Rethrowing cancellation lets the coroutine stop when the scope is cleared,
                // instead of showing the error state.
                if (e is CancellationException) throw e
                Logger.log("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
                // A 401 only logs and leaves the UI state unchanged. Any other failure is mapped
                // to an API exception, which switches to the error state and toasts its message.
                if(e is HttpException && e.code() == 401){
                    //拦截器已经处理了
                    Logger.log("未登录，已经被拦截")
                }else{
                    val apiError = ErrorMapper.instance.toApiException(e)
                    showErrorState()
                    showToast(apiError.message)
                }
            }
        }
    }


    /**
     * The loading dialog cannot be cancelled by the user. Both the success and error callbacks
     * dismiss it.
     */
    fun signIn() {
        requestNetwork(
                api = { lotRequest.fetchSignAction() },
                onLoading = { showLoading(cancel = false) },
                onSuccess = {
                    dismissLoading()
                    signInResult.value = it.data
                },
                onError = {
                    dismissLoading()
                    showToast(it.message)
                }
        )
    }

    class Factory(val activityId: Long) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts this class or any of its supertypes. Any other requested
            // class gets a ClassCastException.
            if (modelClass.isAssignableFrom(OriginalPriceDetailViewModel::class.java)) {
                return OriginalPriceDetailViewModel(activityId) as T
            }
            throw ClassCastException("not OriginalPriceDetailViewModel class")
        }
    }

}
