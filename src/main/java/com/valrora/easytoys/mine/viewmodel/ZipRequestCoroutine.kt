/*
 * Fetches the current user's profile and relation counts at the same time, saves the profile to
 * the session, posts the counts to the view model and ends its refresh. Errors are caught here: a
 * 401 only ends the refresh, and any other failure is shown as a mapped error message.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.edit.UserSession
import app.livedata.postOrSetValue
import app.log.Logger
import app.net.error.ApiResult2
import app.net.error.ErrorMapper
import com.valrora.easytoys.bean.UserInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import retrofit2.HttpException

class ZipRequestCoroutine(
    private val zipRequest: ViewModel,
    private val viewModel: UserInfoViewModel
) {

    suspend fun execute() {
        try {
            // Both jobs run in the zipRequest view model's scope and start before either is
            // awaited, so the two requests overlap.
            val userInfoDeferred: Deferred<ApiResult2<UserInfo>> = zipRequest.viewModelScope.async {
                viewModel.userApi.getUserInfo(UserSession.getInstance().userId)
            }
            val relationNumDeferred = zipRequest.viewModelScope.async {
                viewModel.relationRepository.getRelationNum(UserSession.getInstance().userId)
            }
            // Wait for both tasks to finish
            val userInfoResponse = userInfoDeferred.await()
            // A failure in either job is rethrown by its await into the catch below, before the
            // session or LiveData are touched.
            val relationNumResponse = relationNumDeferred.await()
            Logger.debug("aasss -> " + userInfoResponse)
            //更新并保存用户信息
            UserSession.getInstance().saveUser(userInfoResponse.data)
            postOrSetValue(viewModel.relationNumLiveData, relationNumResponse.data)
            viewModel.finishRefresh()
        } catch (throwable: Throwable) {
            // This is rethrown so cancellation keeps propagating rather than being shown as an
            // error.
            if (throwable is CancellationException) throw throwable
            Logger.debug("requestNetwork -> message: ${throwable.message}, ${throwable.cause?.message}")
            if (throwable is HttpException && throwable.code() == 401) {
                Logger.debug("未登录，已经被拦截")
                viewModel.finishRefresh()
            } else {
                val apiError = ErrorMapper.toApiException(throwable)
                viewModel.showError(apiError.message)
            }
        }
    }
}
