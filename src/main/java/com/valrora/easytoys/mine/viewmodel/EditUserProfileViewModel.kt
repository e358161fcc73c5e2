package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.category.edit.UserSession
import app.livedata.postOrSetValue
import app.mine.api.UserApi
import app.net.error.ApiClient
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import core.app.main.account.AccountManager

/**
 * 编辑资料：修改昵称、个人简介；保存成功后更新本地用户并从服务端刷新
 */
class EditUserProfileViewModel : BaseViewModel() {

    private val userApi: UserApi by lazy { ApiClient.create(UserApi::class.java) }

    /**
     * 保存成功
     */
    val saveResult = MutableLiveData<Boolean>()

    fun updateNickname(nickname: String) {
        requestNetwork(
            api = { userApi.updateNickname(nickname) },
            onLoading = { showLoading(false) },
            onSuccess = { result ->
                dismissLoading()
                UserSession.getInstance().updateNickName(nickname)
                onSaved(result.data?.toast)
            },
            onError = {
                dismissLoading()
                showToast(it.message)
            }
        )
    }

    fun updateIntroduction(introduction: String) {
        requestNetwork(
            api = { userApi.updateIntroduction(introduction) },
            onLoading = { showLoading(false) },
            onSuccess = { result ->
                dismissLoading()
                UserSession.getInstance().updateIntroduction(introduction)
                onSaved(result.data?.toast)
            },
            onError = {
                dismissLoading()
                showToast(it.message)
            }
        )
    }

    private fun onSaved(toast: String?) {
        if (!toast.isNullOrEmpty()) {
            showToast(toast)
        }
        AccountManager.refreshUserInfo()
        saveResult.postOrSetValue(true)
    }
}
