/*
 * Loads a group's info and its member list in parallel and publishes both to the group view
 * model's LiveData. The caller suspends until both requests finish. Any failure other than
 * cancellation is logged; except for HTTP 401, it also clears the group info and shows a toast.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.log.Logger
import app.net.error.ErrorMapper
import app.util2.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import retrofit2.HttpException

class GroupInfoZipRequest(
    private val viewModel: ViewModel,
    private val groupViewModel: GroupViewModel,
    private val groupId:String,
    private val groupIdForUsers:String
) {
    suspend operator fun invoke() {
        try {
            groupViewModel.showLoading()
            // Both requests start before either is awaited, so they run at the same time.
            val testAsync = viewModel.viewModelScope.async(
                block = { GroupInfoFetchCoroutine(groupViewModel,groupId)() }
            )

            val data2Future = viewModel.viewModelScope.async(
                block = { GroupUserListFetchCoroutine(groupViewModel,groupIdForUsers)() }
            )

            // Info is awaited first, so if it throws, the member list result is never read and
            // neither LiveData is updated.
            val data = testAsync.await()
            val list = data2Future.await()
            Logger.log("aasss -> $data")
            groupViewModel.groupInfoLiveData.postOrSetValue(data)
            groupViewModel.groupUserListLiveData.postOrSetValue(list)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that cancelling the caller still stops it, instead of
            // being treated as an error.
            if (e is CancellationException) throw e
            Logger.log("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
            // A 401 only gets a log line here, with no LiveData change and no toast.
            if (e is HttpException && e.code() == 401) {
                //未登录，已经被拦截
                Logger.log("\u672a\u767b\u5f55\uff0c\u5df2\u7ecf\u88ab\u62e6\u622a")
            } else {
                val apiException = ErrorMapper.toApiException(e)
                groupViewModel.groupInfoLiveData.postOrSetValue(null)
                ToastUtils.showBlackToast(apiException.message)
            }
        }
    }
}
