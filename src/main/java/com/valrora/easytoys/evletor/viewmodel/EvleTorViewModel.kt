/*
 * Sends one free-text toy request through the repository inside requestNetwork, showing a loader
 * before the call and hiding it on either outcome. Success sets submitSuccessLiveData to true, and
 * failure shows the error message as a toast.
 */
package com.valrora.easytoys.evletor.viewmodel

import androidx.lifecycle.MutableLiveData
import app.evletor.api.EvleTorRepository
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import com.valrora.easytoys.evletor.bean.EvleTorReq
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 提交玩具库里找不到的玩具；submitSuccessLiveData 为 true 时提交成功
 */
class EvleTorViewModel : BaseViewModel() {

    private val evleTorRequest by lazy { EvleTorRepository() }

    /**
     * Only ever set to true here; nothing in this class resets it to false.
     */
    val submitSuccessLiveData = MutableLiveData<Boolean>()

    fun submit(content: String) {
        requestNetwork({
            evleTorRequest.submitEvleTor(EvleTorReq(content))
        }, { showLoading(false) }, onSuccess = {
            dismissLoading()
            submitSuccessLiveData.postOrSetValue(true)
        }, onError = {
            dismissLoading()
            showToast(it.message)
        })
    }
}
