/*
 * Holds the profile-completion state: the locally picked avatar, the server-approved avatar URL
 * and a save flag. checkAvatar uploads the picked file for checking and, on a pass, sets the URL
 * that saveProfile later sends. Without a passed check, the request carries a null avatar. Both
 * requests show a loading state and toast errors.
 */
package com.valrora.easytoys.login.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.event.Event
import app.livedata.postOrSetValue
import app.login.api.ProfileApi
import app.net.error.ApiClient
import app.viewmodel.zip.requestNetwork
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.login.bean.SaveProfileReq
import com.xiaomi.common.mvvm.BaseViewModel
import core.app.main.account.AccountManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 登录后完善资料：头像（先做合规检测）、昵称、性别、邀请码
 */
class LoginEditProfileViewModel : BaseViewModel() {

    private val profileApi by lazy { ApiClient.create(ProfileApi::class.java) }

    /**
     * 选中的头像：本地 uri 和文件路径
     */
    val avatarLiveData: MutableLiveData<Pair<Uri, String>> by lazy(UriPairLiveDataFactory)

    /**
     * 检测通过的头像地址
     */
    val avatarUrlLiveData: MutableLiveData<String> by lazy(StringLiveDataFactory)

    /**
     * 资料保存成功
     */
    val saveResult = MutableLiveData<Boolean>()

    /**
     * 选中头像后上传检测，通过后保存地址
     */
    fun checkAvatar(uri: Uri, filePath: String) {
        // Records the local pick before the upload, so it is kept even if the check fails.
        avatarLiveData.postOrSetValue(uri to filePath)
        requestNetwork(
            api = { profileApi.checkAvatar(createAvatarPart(filePath)) },
            onLoading = { showLoading(false) },
            onSuccess = { result ->
                dismissLoading()
                val checkAvatar = result.data
                if (checkAvatar != null && checkAvatar.pass && !checkAvatar.url.isNullOrEmpty()) {
                    // A check counts only if pass is true and url is non-empty; anything else
                    // shows the server's message and keeps the previous URL.
                    avatarUrlLiveData.postOrSetValue(checkAvatar.url)
                } else {
                    showToast(result.message)
                }
            },
            onError = {
                dismissLoading()
                showToast(it.message)
            }
        )
    }

    /**
     * @param gender 1 男，2 女，3 保密
     */
    fun saveProfile(nickName: String, gender: Int, inviteCode: String) {
        // A blank inviteCode becomes null, so an empty field sends no code.
        val req = SaveProfileReq(
            nickName = nickName,
            avatar = avatarUrlLiveData.value,
            gender = gender,
            inviteCode = inviteCode.ifBlank { null }
        )
        requestNetwork(
            api = { profileApi.saveProfile(req) },
            onLoading = { showLoading(false) },
            onSuccess = {
                dismissLoading()
                AccountManager.refreshUserInfo()
                // the Mine tab below refreshes (the invite code just bound)
                LiveEventBus.get("key_base_event", Event::class.java).post(Event(101, Event.Empty()))
                saveResult.postOrSetValue(true)
            },
            onError = {
                dismissLoading()
                showToast(it.message)
            }
        )
    }

    private fun createAvatarPart(filePath: String): MultipartBody.Part {
        val file = File(filePath)
        // Picks the MIME type from the file name suffix, case-sensitively: avatar.png is
        // image/png, but photo.PNG or photo.jpg are sent as image/jpeg.
        val type = if (file.name.endsWith("png")) "image/png" else "image/jpeg"
        // The form field is named avatar, and asRequestBody reads the file from disk when the
        // request body is written.
        return MultipartBody.Part.createFormData("avatar", file.name, file.asRequestBody(type.toMediaType()))
    }
}
