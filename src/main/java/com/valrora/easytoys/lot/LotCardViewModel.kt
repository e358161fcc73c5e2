/*
 * Loads lot card sign-in info and invite code bind history, and performs sign-in. The two loads
 * swallow any exception into a null value, while signIn shows loading, toasts the error and then
 * posts null.
 */
package com.valrora.easytoys.lot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.lot.LotRequest
import app.lot.model.InviteBindRecord
import app.lot.model.SignActionResult
import app.lot.model.SignInInfo
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 抽签卡：签到信息、签到、邀请码绑定记录
 */
class LotCardViewModel : BaseViewModel() {

    private val request = LotRequest()

    /**
     * 签到信息；加载失败时为 null
     */
    val signInInfo = MutableLiveData<SignInInfo>()

    val bindHistory = MutableLiveData<List<InviteBindRecord>>()

    /**
     * 签到结果；签到失败时为 null
     */
    val signInResult: MutableLiveData<SignActionResult> by lazy { LotCardLiveDataInitializer() }

    /**
     * Returns the same instance as signInInfo, not a copy.
     */
    fun signInInfoLiveData(): MutableLiveData<SignInInfo> = signInInfo

    fun signInResultLiveData(): MutableLiveData<SignActionResult> = signInResult

    fun loadSignInInfo() {
        viewModelScope.launch {
            // runCatching turns any failure into null, so observers must handle a null value; no
            // toast is shown.
            signInInfo.postOrSetValue(runCatching { request.fetchLotCardInfo() }.getOrNull())
        }
    }

    fun loadBindHistory() {
        viewModelScope.launch {
            bindHistory.postOrSetValue(runCatching { request.fetchMyInviteCodeBindHistory() }.getOrNull())
        }
    }

    fun signIn() {
        // On success, the response's data field is posted as the result.
        requestNetwork(
            api = { request.fetchSignAction() },
            onLoading = { showLoading() },
            onSuccess = { signInResult.postOrSetValue(it.data) },
            onError = {
                showToast(it.message)
                signInResult.postOrSetValue(null)
            }
        )
    }
}
