/*
 * Coordinates one load of the protect detail screen. It starts three requests in the scope of the
 * given ViewModel and waits for all of them. It then writes their results into the shared LiveData
 * of MyProtectDetailViewModel, or hides loading and reports a mapped error when a request fails.
 */
package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.net.error.ErrorMapper
import com.valrora.easytoys.search.bean.SearchToy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import retrofit2.HttpException
import timber.log.Timber

/**
 * Runs the apply-conditions, toy-number and search requests in parallel and publishes
 * the results only when all three succeed.
 */
class TeamApplyConditionsZip(private val thisZipRequest: ViewModel,
    private val showLoading: Boolean,
    private val model: MyProtectDetailViewModel) {
    suspend fun run() {
        try {
            if (showLoading) {
                model.showLoading()
            }
            // All three async calls start before any await, so the requests overlap. Each runs in
            // thisZipRequest's viewModelScope, and a failure inside one is rethrown by its await
            // into the catch below.
            val thisApplyRequest = thisZipRequest.viewModelScope.async { ProtectTeamApplyRequest(model).run() }
            val protectNumberRequest = thisZipRequest.viewModelScope.async { ProtectNumberRequest(model).run() }
            val searchRequest = thisZipRequest.viewModelScope.async { ProtectSearchRequest(model).run() }

            val protectTeamApplyZip = thisApplyRequest.await()
            val protectNumberZip = protectNumberRequest.await()
            val protectSearchZip = searchRequest.await()

            // If any result is not a success, loading is only hidden; no data, records or error
            // are published.
            if (protectNumberZip.isSuccess() && protectTeamApplyZip.isSuccess() && protectSearchZip.isSuccess()) {
                model.hasMoreLiveData.postOrSetValue(protectSearchZip.data?.hasMore ?: false)
                model.applyConditionsLiveData.value = protectTeamApplyZip.data
                model.protectNumberLiveData.value = protectNumberZip.data
                model.loadedLiveData.postOrSetValue(true)

                model.recordsLiveData.postOrSetValue(protectSearchZip.data?.records ?: emptyList<SearchToy>())
                // A null data or nextForm passes null to setNextPage; otherwise nextForm is
                // converted to Long.
                model.setNextPage(protectSearchZip.data?.nextForm?.toLong())
                model.onLoadSuccess()
            } else {
                model.hideLoading()
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels instead of being reported as
            // a load error.
            if (throwable is CancellationException) throw throwable
            Timber.d("requestNetwork -> message: ${throwable.message}, ${throwable.cause?.message}")
            // A HttpException with code 401 is only logged; loading is not hidden and no error is shown.
            if (throwable is HttpException && throwable.code() == 401) {
                // 未登录，已经被拦截
                Timber.d("未登录，已经被拦截")
            } else {
                val exception = ErrorMapper.instance.toApiException(throwable)
                model.hideLoading()
                // On error, records become null, which differs from the empty list a successful
                // search publishes when its data is missing.
                model.recordsLiveData.postOrSetValue(null)
                model.showError(exception.message)
            }
        }
    }
}
