/*
 * Runs a carrier one-tap login through the QuickLogin SDK: openLoginAuth stores and applies the
 * auth page look, preLogin prefetches the number and on success hands over to onePass, which opens
 * the auth page and trades the returned token and access code for an account through
 * LoginRepository. The QuickLogin instance, the stored uiConfig and oneKeyAccount are shared by
 * all callers. A successful login goes to AccountManager.onLogin and then into oneKeyAccount.
 * Failures after the prefetch close the current page's loading dialog, so phone-number login stays
 * usable.
 */
package app.util2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import app.log.Logger
import app.login.api.LoginRepository
import app.mmkv.ActivityManager2
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.xiaomi.common.bean.Account
import com.xiaomi.common.mvvm.BaseActivity
import com.xiaomi.common.mvvm.BaseApplication
import core.app.main.account.AccountManager
import kotlinx.coroutines.launch
import lib.app.common.util.LoadingStateListener

/**
 * 本机号码一键登录（运营商认证）：预取号、打开授权页、用取到的 token 登录。
 * 取号失败时关闭页面的加载框，页面上的手机号验证码登录照常可用。
 */
object LoginTracker {

    private const val BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID"

    /**
     * Created on first use against the application instance, so the SDK is only set up once a
     * one-key login is needed.
     */
    private val quickLogin: QuickLogin by lazy {
        QuickLogin.getInstance(BaseApplication.getInstance(), BUSINESS_ID)
    }

    private val loginRepository by lazy { LoginRepository() }

    /**
     * 授权页的界面配置，[openLoginAuth] 设置
     */
    private var uiConfig: UnifyUiConfig? = null

    /**
     * 一键登录成功的账号，登录页的 LoginViewModel 转发给页面
     */
    val oneKeyAccount = MutableLiveData<Account?>()

    /**
     * 设置授权页的界面，下次预取号成功后按此界面打开授权页
     */
    fun openLoginAuth(config: UnifyUiConfig) {
        uiConfig = config
        quickLogin.setUnifyUiConfig(config)
    }

    /**
     * 预取号：成功后打开授权页；无论成败都回调 [LoadingStateListener.onLoadingDismiss]
     */
    fun preLogin(lifecycle: Lifecycle, listener: LoadingStateListener) {
        // Both callbacks stop early once the page's lifecycle has dropped below CREATED
        // (destroyed), so neither the listener nor onePass runs for a dead page; the error is
        // still logged first.
        quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(YDToken: String?, mobileNumber: String?) {
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    return
                }
                listener.onLoadingDismiss()
                onePass(lifecycle)
            }

            override fun onGetMobileNumberError(YDToken: String?, msg: String?) {
                Logger.log("one key prefetch failed: $msg")
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    return
                }
                listener.onLoadingDismiss()
                dismissPageLoading()
            }
        })
    }

    private fun onePass(lifecycle: Lifecycle) {
        // Re-applies the stored config right before the auth page opens; with no config set, the
        // SDK keeps whatever it already had.
        uiConfig?.let { quickLogin.setUnifyUiConfig(it) }
        quickLogin.onePass(object : QuickLoginTokenListener() {
            override fun onGetTokenSuccess(YDToken: String?, accessCode: String?) {
                // The lifecycle's scope runs on the main thread and is cancelled when the page is
                // destroyed, so setting oneKeyAccount.value below needs no posting.
                lifecycle.coroutineScope.launch {
                    try {
                        // A null token or access code is sent as an empty string rather than
                        // skipping the request.
                        val result = loginRepository.loginByOneKey(accessCode.orEmpty(), YDToken.orEmpty())
                        val account = result.data
                        // Both the success flag and a non-null account are required; otherwise the
                        // server's message is toasted and the loading closed.
                        if (result.isSuccess && account != null) {
                            AccountManager.onLogin(account)
                            oneKeyAccount.value = account
                        } else {
                            ToastUtils.showBlackToast(result.message)
                            dismissPageLoading()
                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                        dismissPageLoading()
                    }
                }
            }

            override fun onGetTokenError(YDToken: String?, msg: String?) {
                Logger.log("one key token failed: $msg")
                // The auth page is closed before the loading is dismissed, which leaves the user
                // on the phone-number login page.
                quickLogin.quitActivity()
                dismissPageLoading()
            }

            override fun onCancelGetToken() {
                dismissPageLoading()
            }
        })
    }

    /**
     * 授权页上选择其他方式登录：关闭授权页，回到手机号登录
     */
    fun handleOtherWayLogin() {
        quickLogin.quitActivity()
    }

    /**
     * 离开登录流程：关闭授权页
     */
    fun quitLoginPage() {
        quickLogin.quitActivity()
    }

    /**
     * Does nothing when the current activity is gone or is not a BaseActivity.
     */
    private fun dismissPageLoading() {
        (ActivityManager2.getInstance().getCurrentActivityRef().get() as? BaseActivity)?.dismissLoading()
    }
}
