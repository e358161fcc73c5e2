/*
 * Drives the phone login screens: sending the SMS code, logging in or binding a phone with a code,
 * and checking an invite code. login and bindPhone pass the account to AccountManager.onLogin
 * before emitting it on accountData, which also forwards accounts from LoginTracker.oneKeyAccount.
 * The countdown controller lives here so it survives activity recreation, and it is cancelled in
 * onCleared.
 */
package com.valrora.easytoys.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.login.api.LoginRepository
import app.mine.api.InviteCodeApi
import app.net.error.ApiClient
import app.util2.CountDownController
import app.util2.LoginTracker
import app.viewmodel.zip.requestNetwork
import com.valrora.easytoys.mine.bean.InviteCodeReq
import com.xiaomi.common.bean.Account
import com.xiaomi.common.mvvm.BaseViewModel
import core.app.main.account.AccountManager

/**
 * 登录：发送验证码、手机号验证码登录（一键登录的结果也从 [accountData] 发出）、邀请码校验
 */
class LoginViewModel : BaseViewModel() {

    private val loginRepository by lazy { LoginRepository() }
    private val inviteCodeApi by lazy { ApiClient.create(InviteCodeApi::class.java) }

    /**
     * 获取验证码的倒计时，页面重建时沿用
     */
    var countDownController: CountDownController? = null

    /**
     * 倒计时总时长，毫秒
     */
    var countDownTime: Int = 0

    /**
     * 验证码是否发送成功
     */
    val captchaResult = MutableLiveData<Boolean>()

    /**
     * 登录成功的账号
     */
    val accountData = MediatorLiveData<Account>()

    private val inviteCodeLiveData = MutableLiveData<Boolean>()

    init {
        accountData.addSource(LoginTracker.oneKeyAccount) { account ->
            if (account != null) {
                accountData.value = account
                // Clearing the source consumes the one-key account so it is delivered only once;
                // the resulting null callback is ignored by the check above.
                LoginTracker.oneKeyAccount.value = null
            }
        }
    }

    fun sendCaptcha(phoneNumber: String) {
        // There is no loading state here, and posting false on error lets the page skip the
        // countdown.
        requestNetwork(
            api = { loginRepository.sendCaptcha(phoneNumber) },
            onSuccess = { captchaResult.postOrSetValue(true) },
            onError = {
                showToast(it.message)
                captchaResult.postOrSetValue(false)
            }
        )
    }

    fun login(phoneNumber: String, captcha: String) {
        requestNetwork(
            api = { loginRepository.loginByPhone(phoneNumber, captcha) },
            onLoading = { showLoading(false) },
            onSuccess = { result ->
                val account = result.data
                if (account == null) {
                    // A success with no account only hides the loading state; nothing is emitted,
                    // so the page stays open.
                    dismissLoading()
                    return@requestNetwork
                }
                AccountManager.onLogin(account)
                dismissLoading()
                accountData.postOrSetValue(account)
            },
            onError = {
                dismissLoading()
                showToast(it.message)
            }
        )
    }

    /**
     * 登录后绑定手机号（验证码方式，不带一键登录的 token）
     */
    fun bindPhone(phoneNumber: String, captcha: String) {
        // Only the phone number and captcha carry values; the other three arguments are empty
        // strings, and a success without an account ends after hiding the loading state.
        requestNetwork(
            api = { loginRepository.bindPhoneByOneKey("", "", phoneNumber, captcha, "") },
            onLoading = { showLoading(false) },
            onSuccess = { result ->
                dismissLoading()
                val account = result.data ?: return@requestNetwork
                AccountManager.onLogin(account)
                accountData.postOrSetValue(account)
            },
            onError = {
                dismissLoading()
                showToast(it.message)
            }
        )
    }

    fun checkInviteCode(inviteCode: String) {
        // The outcome is exposed only read-only, through inviteCodeResult, and errors also show a
        // toast.
        requestNetwork(
            api = { inviteCodeApi.bindInviteCode(InviteCodeReq(inviteCode)) },
            onLoading = { showLoading(false) },
            onSuccess = {
                dismissLoading()
                inviteCodeLiveData.postOrSetValue(true)
            },
            onError = {
                dismissLoading()
                showToast(it.message)
                inviteCodeLiveData.postOrSetValue(false)
            }
        )
    }

    fun inviteCodeResult(): LiveData<Boolean> = inviteCodeLiveData

    override fun onCleared() {
        // The controller is owned here, so any running countdown stops when the view model is
        // cleared.
        countDownController?.cancel()
        super.onCleared()
    }
}
