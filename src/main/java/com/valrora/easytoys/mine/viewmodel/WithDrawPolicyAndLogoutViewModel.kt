/*
 * Drives two account actions from a screen: cancelling the account and withdrawing consent to a
 * privacy policy. Both go through requestNetwork with the same flow: show a non-cancellable
 * loading indicator, run the repository call, then dismiss it and either set a success LiveData to
 * true or show the error message as a toast.
 */
package com.valrora.easytoys.mine.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.mine.bean.WithdrawPolicyReq
import app.device.DeviceIdManager
import app.mmkv.getValue
import app.store.MmkvHolder
import app.viewmodel.zip.requestNetwork
import app.mine.api.WithdrawRepository
import java.util.Locale

class WithDrawPolicyAndLogoutViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by both requests.
     */
    private val api by lazy { WithdrawRepository() }
    /**
     * Only ever set to true; a failure shows a toast instead of posting false.
     */
    val withdrawSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val logoutSuccess: MutableLiveData<Boolean> = MutableLiveData()
    private val policyName = "kewucool"

    // Locally stored policy version, empty when none has been saved
    private val preVersion by lazy { MmkvHolder.obtainCommonInstance().getValue("policy_version", "") }

    fun logout() {
        requestNetwork(this,
            block = { api.cancelAccount() },
            onStart = { showLoading(cancel = false) },
            onSuccess = { dismissLoading(); logoutSuccess.value = true },
            onError = { dismissLoading(); showToast(message = it.message) })
    }

    /**
     * Device id, language and brand are read inside the block, so they reflect the moment the
     * request runs; the stored policy version is sent as is, even when empty.
     */
    fun withdrawPrivacy(pkg: String) {
        requestNetwork(this,
            block = {
                val deviceId = DeviceIdManager.getDeviceId()
                val languageCode = Locale.getDefault().language
                val make = Build.BRAND
                val req = WithdrawPolicyReq(
                    "1.16.14",
                    deviceId, languageCode, make, pkg, policyName, preVersion
                )
                api.submitWithdrawPolicy(req)
            },
            onStart = { showLoading(cancel = false) },
            onSuccess = { dismissLoading(); withdrawSuccess.value = true },
            onError = { dismissLoading(); showToast(message = it.message) }
        )
    }

    companion object {
        private const val TAG = "WithDrawPolicyViewModel"
    }
}
