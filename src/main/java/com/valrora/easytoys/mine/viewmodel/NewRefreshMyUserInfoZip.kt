/*
 * Refreshes the user page by running five fetches at once in the given ViewModel's scope, then
 * publishing all results to UserInfoViewModel together. Data reaches the view model only after
 * every fetch has succeeded, so a failure leaves earlier LiveData values untouched. Errors end in
 * the catch block: cancellation passes through, a 401 only closes the loading state, and other
 * errors become a shown message plus a failed state.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.net.error.ErrorMapper
import app.toys.core.bus.event.OrderCountChangedEvent
import app.category.edit.UserSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import retrofit2.HttpException

class NewRefreshMyUserInfoZip(private val viewModel:ViewModel,private val isNeedShowLoading:Boolean,private val userInfoViewModel:UserInfoViewModel){
    suspend fun run(){
        try {
            if (isNeedShowLoading) {
                userInfoViewModel.showLoading()
            }
            // All five jobs start before the first await, so the requests overlap; awaiting them
            // in order only collects the results.
            val work1 = viewModel.viewModelScope.async {
                fetchUserInfo(userInfoViewModel)
            }
            val work2 = viewModel.viewModelScope.async {
                fetchRelationNum(userInfoViewModel)
            }
            val work3 = viewModel.viewModelScope.async {
                fetchInviteCodeInfo(userInfoViewModel)
            }
            val work4 = viewModel.viewModelScope.async {
                fetchOrderList(userInfoViewModel)
            }
            val work5 = viewModel.viewModelScope.async {
                fetchRecommendProducts(userInfoViewModel)
            }
            // The first await that throws jumps to the catch block, and the results of jobs not
            // yet awaited are dropped.
            val firstRes1 = work1.await()
            val firstRes2 = work2.await()
            val firstRes3 = work3.await()
            val firstRes4 = work4.await()
            val firstRes5 = work5.await()

            userInfoViewModel.apply {
                UserSession.getInstance().saveUser(firstRes1.data)
                relationNumLiveData.postOrSetValue(firstRes2.data)
                inviteCodeLiveData.postOrSetValue(firstRes3.data)
                // The order count event is posted only when the order response carries a count
                // list.
                firstRes4.data?.orderTypeCountList?.let {
                    com.jeremyliao.liveeventbus.LiveEventBus.get<OrderCountChangedEvent>("order_list_count_changed").post(OrderCountChangedEvent(it))
                }
                recommendProductsLiveData.postOrSetValue(firstRes5.data)
                onRequestSucceeded()
            }
        } catch (throwable: Throwable) {
            // Rethrowing cancellation lets the coroutine stop normally instead of reporting it as
            // a request error.
            if (throwable is CancellationException) throw throwable
            timber.log.Timber.d("requestNetwork -> message: ${throwable.message}, ${throwable.cause?.message}")
            // A 401 is only logged (login opens for it): no error message or failure state, only the loading ends.
            val isUnAuthorized = throwable is HttpException && throwable.code() == 401
            if (isUnAuthorized) {
                timber.log.Timber.d("未登录，已经被拦截")
                userInfoViewModel.dismissLoading()
            } else {
                val apiException = ErrorMapper.instance.toApiException(throwable)
                userInfoViewModel.apply {
                    showErrorMessage(apiException.message)
                    onRequestFailed()
                }
            }
        }
    }
}
