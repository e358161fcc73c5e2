/*
 * Loads the chats a share can go to into targets, and sends one prepared card through
 * ChatShareHelper, posting the outcome to share with type 99.
 */
package com.valrora.easytoys.im.share.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.build.im.share.model.ShareMemberInfo
import app.share.ShareListener
import app.share.chat.ChatShareHelper
import com.valrora.easytoys.im.share.target.AppShareTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The share sheet's chats ([targets], newest first) and the outcome of a share into one of them
 * ([share]; share type 99, a share within the app).
 */
class ShareViewModel : BaseShareViewModel() {

    class ShareResult(val isSuccess: Boolean, val shareType: Int, val errCode: Int = 0, val errMessage: String = "")

    val targets = MutableLiveData<List<ShareMemberInfo>>()

    val share = MutableLiveData<ShareResult?>()

    /**
     * A failed fetch is logged and emits an empty list, so observers still receive a value and
     * show no chats.
     */
    fun loadTargets() {
        viewModelScope.launch {
            // Assigned on the main dispatcher of viewModelScope after withContext returns, so
            // value is used rather than postValue.
            targets.value = try {
                withContext(Dispatchers.IO) { fetchChatInfo() }
            } catch (e: Exception) {
                timber.log.Timber.d(e)
                emptyList()
            }
        }
    }

    fun startShare(target: AppShareTarget) {
        ChatShareHelper().share(target, object : ShareListener {
            override fun onSuccess() {
                // postValue works from whatever thread the helper calls back on.
                share.postValue(ShareResult(true, SHARE_TYPE_APP))
            }

            override fun onError(code: Int, message: String) {
                share.postValue(ShareResult(false, SHARE_TYPE_APP, code, message))
            }
        })
    }

    companion object {
        const val SHARE_TYPE_APP = 99
    }
}
