/*
 * Refreshes another user's profile by running three fetchers in the view model's scope and writing
 * their results to its LiveData. If any fetch fails, the error is logged. A 401 HTTP error ends
 * there, and any other error clears the follow list and shows the mapped message.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.net.error.ErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import retrofit2.HttpException
import timber.log.Timber

internal class RefreshOtherUserInfoRequest(
    private val viewModel: UserInfoViewModel,
    private val userInfoUid: Long,
    private val relationUid: Long,
    private val followUid: Long
) {
    // Loads user info, relation counts and follow list in parallel, then publishes all three.
    suspend operator fun invoke() {
        try {
            // All three tasks start before the first await, so the requests overlap. Each task
            // uses its own uid.
            val userinfoTask = viewModel.viewModelScope.async { UserInfoFetcher(viewModel, userInfoUid)() }
            val relationNumTask = viewModel.viewModelScope.async { RelationNumFetcher(viewModel, relationUid)() }
            val followTask = viewModel.viewModelScope.async { FollowListFetcher(viewModel, followUid)() }
            val userinfoResult = userinfoTask.await()
            val relationNumResult = relationNumTask.await()
            val followListResult = followTask.await()
            // These lines run only when all three awaits succeed, so finishRefresh is never called
            // after a failure.
            postOrSetValue(viewModel.userInfoLiveData, userinfoResult.data)
            postOrSetValue(viewModel.relationNumLiveData, relationNumResult.data)
            // Unlike the other two, this publishes the whole follow-list result rather than its
            // data.
            postOrSetValue(viewModel.followListLiveData, followListResult)
            viewModel.finishRefresh()
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // being treated as an error.
            if (e is CancellationException) throw e
            Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            if (e is HttpException && e.code() == 401) {
                Timber.d("未登录，已经被拦截")
            } else {
                val exception = ErrorMapper.toApiException(e)
                postOrSetValue(viewModel.followListLiveData, null)
                viewModel.showError(exception.message)
            }
        }
    }
}
