/*
 * Loads interest categories and apply conditions at the same time and publishes them together.
 * load shows loading and starts both fetches as async jobs in viewModelScope. It then posts both
 * results to their LiveData and reports success, or reports failure. Thrown errors become a toast,
 * except cancellation and HTTP 401.
 */
package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.net.error.ErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import retrofit2.HttpException
import timber.log.Timber

class ConditionsRequest(
    private val viewModel: ProtectTeamApplyViewModel,
    private val userId: Long
) {
    suspend fun load() {
        try {
            viewModel.showLoading()
            // Both requests run in parallel and are awaited together
            val interestDef = viewModel.viewModelScope.async { InterestCategoriesFetch(viewModel).fetch() }
            val applyDef = viewModel.viewModelScope.async { ApplyConditionsFetch(viewModel, userId).fetch() }
            val interestResult = interestDef.await()
            val applyResult = applyDef.await()
            Timber.d("aasss -> $interestResult")
            // Results are published only when both requests succeed; if either fails, neither
            // LiveData is updated.
            if (interestResult.isSuccess && applyResult.isSuccess) {
                viewModel.interestCategoriesLiveData().postOrSetValue(interestResult.data)
                viewModel.applyConditionsLiveData().postOrSetValue(applyResult.data)
                viewModel.hideLoading()
                viewModel.onRequestSucceeded()
            } else {
                viewModel.onRequestFailed()
                viewModel.hideLoading()
            }
        } catch (t: Throwable) {
            // Rethrowing keeps coroutine cancellation propagating instead of reporting it as a
            // request failure.
            if (t is CancellationException) throw t
            Timber.d("requestNetwork -> message: ${t.message}, ${t.cause?.message.toString()}")
            // A 401 is only logged; this branch neither hides loading nor runs the failure
            // callback.
            if (t is HttpException && t.code() == 401) {
                Timber.d("未登录，已经被拦截")
            } else {
                ErrorMapper.toApiException(t).also {
                    viewModel.hideLoading()
                    viewModel.onRequestFailed()
                    viewModel.showToast(it.message)
                }
            }
        }
    }
}
