/*
 * The view model takes a circle id and a content id, so it is created through its Factory.
 * getCircleDetail starts a load only while no detail is held yet. reload and joinCircle each hand
 * requestNetwork four lambdas: the request, showing loading, the answer and the failure. Both
 * outcomes dismiss the loading.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.circle.network.CircleRequest
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.ui.bean.CircleDetailInfo
import com.valrora.easytoys.im.ui.bean.JoinCircleReq

/**
 * The header of the circle detail page: the circle [circleId] (opened at the content [contentId]),
 * joining it, and whether it no longer exists.
 */
class CircleDetailViewModel(private val circleId: Long, private val contentId: String) : BaseViewModel() {

    /**
     * Needed because the default factory cannot pass the two constructor arguments.
     */
    class Factory(private val circleId: Long, private val contentId: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CircleDetailViewModel(circleId, contentId) as T
    }

    private val circleRequest by lazy { CircleRequest() }
    private val circleDetail = MutableLiveData<CircleDetailInfo>()
    private val joinResult = MutableLiveData<Boolean>()
    private val dismissResult = MutableLiveData<Boolean>()

    fun getCircleDetail(): LiveData<CircleDetailInfo> {
        // A failed load leaves the value null, so the next call tries again.
        if (circleDetail.value == null) reload()
        return circleDetail
    }

    fun getJoinResult(): LiveData<Boolean> = joinResult

    fun getDismissResult(): LiveData<Boolean> = dismissResult

    fun reload() {
        requestNetwork({ circleRequest.getCircleContentDetail(circleId, contentId) }, { showLoading() }, {
            dismissLoading()
            val info = it.data
            // A successful request with no data still shows the error state.
            if (info == null) showErrorState() else circleDetail.value = info
        }, {
            dismissLoading()
            showToast(it.message)
            // The server no longer knows the circle: it was dismissed.
            if (it.code == CIRCLE_NOT_FOUND) dismissResult.value = true else showErrorState()
        })
    }

    /**
     * Joins the id passed in, which is not necessarily the circleId this model shows.
     */
    fun joinCircle(circleId: Long) {
        requestNetwork({ circleRequest.joinCircle(JoinCircleReq(circleId)) }, { showLoading(false, true) }, {
            dismissLoading()
            joinResult.value = true
        }, {
            dismissLoading()
            showToast(it.message)
            // Failure posts false, so observers learn both outcomes.
            joinResult.value = false
        })
    }

    private companion object {
        const val CIRCLE_NOT_FOUND = 404
    }
}
