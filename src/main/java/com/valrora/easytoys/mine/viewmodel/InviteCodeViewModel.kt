/*
 * Runs three invite-code network requests through requestNetworkWithCallbacks and publishes each
 * outcome into LiveData fields for the UI to observe. Binding reports true or false, plus the
 * error message on failure; history and own-code lookups post their data, or null with a toast on
 * error. The nested Factory builds the model for ViewModelProvider.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mine.api.InviteCodeApi
import app.net.error.ApiClient
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetworkWithCallbacks
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.mine.bean.BindCodeHistory
import com.valrora.easytoys.mine.bean.InviteCodeInfo
import com.valrora.easytoys.mine.bean.InviteCodeReq

class InviteCodeViewModel : BaseViewModel() {
    /**
     * The API is only created on the first request.
     */
    private val mRequest by lazy { ApiClient.create(InviteCodeApi::class.java) }
    val bindCodeHistoryLiveData = MutableLiveData<List<BindCodeHistory>?>()
    /**
     * A false value is always accompanied by failedReason receiving the error's message.
     */
    val isBindCodeSuccess = MutableLiveData<Boolean>()
    val inviteCodeInfoLiveData = MutableLiveData<InviteCodeInfo?>()
    val failedReason = MutableLiveData<String?>()

    fun bindInviteCode(inviteCodeReq: InviteCodeReq) {
        // The block makes the API call, and requestNetworkWithCallbacks picks the success or error
        // callback from its outcome.
        requestNetworkWithCallbacks(
            block = { mRequest.bindInviteCode(inviteCodeReq) },
            success = {
                isBindCodeSuccess.postOrSetValue(true)
            },
            error = {
                isBindCodeSuccess.postOrSetValue(false)
                failedReason.postOrSetValue(it.message)
            }
        )
    }

    fun getBindCodeHistory() {
        // On error the list is reset to null, so observers can tell a failure apart from an empty
        // history.
        requestNetworkWithCallbacks(
            block = { mRequest.fetchBindHistory() },
            success = {
                bindCodeHistoryLiveData.postOrSetValue(it.data)
            },
            error = {
                bindCodeHistoryLiveData.postOrSetValue(null)
                showToast(it.message)
            }
        )
    }

    fun getMyCodeInfo() {
        requestNetworkWithCallbacks(
            block = { mRequest.fetchOwnInvitation() },
            success = {
                inviteCodeInfoLiveData.postOrSetValue(it.data)
            },
            error = {
                inviteCodeInfoLiveData.postOrSetValue(null)
                showToast(it.message)
            }
        )
    }

    class Factory : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so this factory only ever produces InviteCodeViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InviteCodeViewModel() as T
        }
    }
}
