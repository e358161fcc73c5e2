package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.core.livedata.postOrSetValue
import app.net.error.ErrorMapper
import com.valrora.easytoys.search.bean.SearchToy
import kotlinx.coroutines.async
import r.j_2
import s.a.b_2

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
            // All three requests start before any await, so they run concurrently; the awaits
            // below just collect each result.
            val thisApplyRequest = thisZipRequest.viewModelScope.async { ProtectTeamApplyRequest(model).run() }
            val protectNumberRequest = thisZipRequest.viewModelScope.async { ProtectNumberRequest(model).run() }
            val searchRequest = thisZipRequest.viewModelScope.async { ProtectSearchRequest(model).run() }

            val protectTeamApplyZip = thisApplyRequest.await()
            val protectNumberZip = protectNumberRequest.await()
            val protectSearchZip = searchRequest.await()

            // If any request fails, only loading is hidden: nothing is published and no error is
            // shown.
            if (protectNumberZip.isSuccess() && protectTeamApplyZip.isSuccess() && protectSearchZip.isSuccess()) {
                model.hasMoreLiveData.postOrSetValue(protectSearchZip.data?.hasMore ?: false)
                model.applyConditionsLiveData.value = protectTeamApplyZip.data
                model.protectNumberLiveData.value = protectNumberZip.data
                model.loadedLiveData.postOrSetValue(true)

                // Missing records become an empty list, while the catch branch posts null, so the
                // two cases stay distinct.
                model.recordsLiveData.postOrSetValue(protectSearchZip.data?.records ?: emptyList<SearchToy>())
                model.setNextPage(protectSearchZip.data?.nextForm?.toLong())
                model.onLoadSuccess()
            } else {
                model.hideLoading()
            }
        } catch (throwable: Throwable) {
            b_2.b("requestNetwork -> message: ${throwable.message}, ${throwable.cause?.message}")
            // A j_2 with code 401 is only logged; loading is not hidden and no error is shown.
            if (throwable is j_2 && throwable.code() == 401) {
                // 未登录，已经被拦截
                b_2.b("未登录，已经被拦截")
            } else {
                val exception = ErrorMapper.instance.toApiException(throwable = throwable)
                model.hideLoading()
                model.recordsLiveData.postOrSetValue(null)
                model.showError(exception.message)
            }
        }
    }
}
