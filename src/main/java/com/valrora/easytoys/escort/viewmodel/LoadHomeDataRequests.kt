/*
 * Loads the escort home screen's four data sets in parallel and publishes them only when every
 * request succeeds. Each request runs as an async job in the given view model's scope, and all
 * four are awaited before any result is checked. The first unsuccessful result becomes an
 * ApiError, so every failure ends in the catch block. That block rethrows cancellation, only logs
 * a 401, and otherwise calls onRequestError and shows a toast. onRequestStart is called before any
 * job starts.
 */
package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.build.AppConstants
import app.net.error.ApiError
import app.net.error.ErrorMapper
import app.util2.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import retrofit2.HttpException
import timber.log.Timber

class LoadHomeDataRequests(private val viewModel: ViewModel, private val escort: EscortHomeViewModel) {
    suspend operator fun invoke() {
        try {
            escort.onRequestStart()
            val musicList = viewModel.viewModelScope.async {
                RequestMusicListDelegate(escort).invoke()
            }
            val orderStatus = viewModel.viewModelScope.async {
                FetchCurrentOrderStatus(escort).invoke()
            }
            val purchase = viewModel.viewModelScope.async {
                RequestPurchaseInfoDelegate(escort).invoke()
            }
            val groupInfo = viewModel.viewModelScope.async {
                FetchGroupInfo(escort).invoke()
            }
            val musicInfo = musicList.await()
            val statusInfo = orderStatus.await()
            val purchaseInfo = purchase.await()
            val groupInfoInfo = groupInfo.await()
            // An answer with an error code (10003: not in the team) is a failure too.
            listOf(musicInfo, statusInfo, purchaseInfo, groupInfoInfo).firstOrNull { !it.isSuccess() }?.let {
                // The not-member flag is posted before the throw, so the generic error handling
                // below still runs after it.
                if (it.code == AppConstants.CODE_ESCORT_EXAMINE_NO_PERMISSIONS) {
                    postOrSetValue(escort.notMemberLiveData, true)
                }
                throw ApiError(it.code, it.message)
            }

            // These updates are reached only after all four results succeeded, so a partial
            // failure leaves the earlier LiveData values untouched.
            postOrSetValue(escort.musicListLiveData, musicInfo.data)
            postOrSetValue(escort.orderStatusLiveData, statusInfo.data)
            postOrSetValue(escort.purchaseInfoLiveData, purchaseInfo.data)
            postOrSetValue(escort.groupInfoLiveData, groupInfoInfo.data)
        } catch (cause: Throwable) {
            // Cancellation must propagate to stop the coroutine; catching it here would instead
            // report a cancelled load as an error toast.
            if (cause is CancellationException) throw cause
            Timber.d("requestNetwork -> message: ${cause.message}, ${cause.cause?.message}")
            // A 401 response is handled by the login interception, so it is only logged here
            if (cause is HttpException && cause.code() == 401) {
                Timber.d("未登录，已经被拦截")
            } else {
                val apiError = ErrorMapper.instance.toApiException(cause)
                escort.onRequestError()
                ToastUtils.showBlackToast(apiError.message)
            }
        }
    }
}
