/*
 * Sends one profile field at a time to the user API. Each request shows a spinner and, on success,
 * writes the new value into UserSession. onSaved then shows any server toast, asks AccountManager
 * to refresh the user and posts true to saveResult. On error the message is toasted, and on 401
 * toLogin runs. Gender, birth and city share save, while nickname, introduction and avatar spell
 * the request out to use the response body.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.category.edit.UserSession
import app.livedata.postOrSetValue
import app.mine.api.UserApi
import app.net.error.ApiClient
import app.net.error.ApiResult2
import app.router.AppRouter
import com.valrora.easytoys.mine.bean.UpdateGenderReq
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import core.app.main.account.AccountManager

/**
 * 编辑资料：修改昵称、个人简介、性别、生日、城市、头像；保存成功后更新本地用户并从服务端刷新
 */
class EditUserProfileViewModel : BaseViewModel() {

    private val userApi: UserApi by lazy { ApiClient.create(UserApi::class.java) }

    /** A guest's change answers 401: the spinner goes and the guest is sent to log in, as the app's other guest gates do. */
    private fun toLogin() {
        dismissLoading()
        AppRouter.openLogin()
    }

    /**
     * 保存成功
     */
    val saveResult = MutableLiveData<Boolean>()

    /**
     * Nickname and introduction pass the server's toast on to onSaved; the other fields pass null,
     * so they never toast on success.
     */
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
            },
            onUnAuthorization = ::toLogin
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
            },
            onUnAuthorization = ::toLogin
        )
    }

    /**
     * @param gender 1 男，2 女，3 保密
     */
    fun updateGender(gender: Int) {
        save({ userApi.updateGender(UpdateGenderReq(gender)) }) { UserSession.getInstance().updateGender(gender) }
    }

    /**
     * @param birth yyyy-MM-dd
     */
    fun updateBirth(birth: String) {
        save({ userApi.updateBirth(birth) }) { UserSession.getInstance().updateBirth(birth) }
    }

    fun updateCity(provinceCode: String, provinceName: String, cityCode: String, cityName: String) {
        // Only the two codes go to the server; the names are kept in the local user alone.
        save({ userApi.updateCity(provinceCode, cityCode) }) {
            UserSession.getInstance().updateLocation(provinceCode, provinceName, cityCode, cityName)
        }
    }

    fun updateAvatar(filePath: String) {
        val file = File(filePath)
        // The MIME type comes from the end of the name, case-sensitively: a.png is image/png,
        // while A.PNG or a.webp are sent as image/jpeg.
        val type = if (file.name.endsWith("png")) "image/png" else "image/jpeg"
        // The file is read when the body is written, so it must still exist when the request goes
        // out.
        val part = MultipartBody.Part.createFormData("avatar", file.name, file.asRequestBody(type.toMediaType()))
        requestNetwork(
            api = { userApi.updateAvatar(part) },
            onLoading = { showLoading(false) },
            onSuccess = { result ->
                dismissLoading()
                result.data?.url?.let { UserSession.getInstance().updateAvatar(it) }
                onSaved(null)
            },
            onError = {
                dismissLoading()
                showToast(it.message)
            },
            onUnAuthorization = ::toLogin
        )
    }

    /** One field's update: on success the local user is changed, then refreshed from the server. */
    private fun save(api: suspend () -> ApiResult2<Nothing>, onSuccess: () -> Unit) {
        requestNetwork(
            api = { api() },
            onLoading = { showLoading(false) },
            onSuccess = {
                dismissLoading()
                onSuccess()
                onSaved(null)
            },
            onError = {
                dismissLoading()
                showToast(it.message)
            },
            onUnAuthorization = ::toLogin
        )
    }

    /**
     * Runs after the caller's local write, so the session holds the new value before
     * AccountManager refreshes from the server and before saveResult reaches the page.
     */
    private fun onSaved(toast: String?) {
        if (!toast.isNullOrEmpty()) {
            showToast(toast)
        }
        AccountManager.refreshUserInfo()
        saveResult.postOrSetValue(true)
    }
}
