/*
 * Handles a failed strategy-content request by clearing its LiveData to null, signalling
 * onRequestError on the escort view model and toasting the error message.
 */
package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiError
import app.util2.ToastUtils
import com.valrora.easytoys.escort.bean.StrategyContentList

class StrategyErrorHandler(
    private val liveData: MutableLiveData<StrategyContentList>,
    private val escort: EscortHomeViewModel
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        postOrSetValue(liveData, null)
        escort.onRequestError()
        ToastUtils.showBlackToast(error.message)
    }
}
