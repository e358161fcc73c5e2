/*
 * Keeps the stored login and the cached user in step with the account. onLogin saves the token and
 * user id, seeds or keeps the cached user, refreshes the profile in the background and posts a
 * base event. logout clears local settings, the cached user, the chat login and the tracking
 * account, and logoutFromServer tells the server before doing the same.
 */
package core.app.main.account

import app.category.edit.UserSession
import app.chat.ChatUtils
import app.event.Event
import app.eventtrack.EventTrack
import app.log.Logger
import app.mine.api.SettingsRepository
import app.mine.api.UserApi
import app.mmkv.AppSettings
import app.net.error.ApiClient
import app.router.AppRouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.bean.UserInfo
import com.xiaomi.common.bean.Account
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 账号状态：登录后保存登录信息和用户资料，退出登录时清除
 */
object AccountManager {

    /**
     * SupervisorJob keeps one failed refresh from cancelling the others, and the work runs on the
     * IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val userApi by lazy { ApiClient.create(UserApi::class.java) }

    /**
     * 登录成功（手机号、一键登录、绑定手机号）：保存 token 和用户，拉取用户资料，通知页面刷新
     */
    @JvmStatic
    fun onLogin(account: Account) {
        AppSettings.getInstance().saveLogin(account.userId, account.token.orEmpty())
        val current = UserSession.getInstance().getCurrentUser()
        // The cached user is kept when the same account logs in again, so its fuller profile
        // survives until the refresh replaces it.
        if (current == null || current.userId != account.userId) {
            UserSession.getInstance().saveUser(UserInfo(userId = account.userId, phoneNo = account.phoneNo))
        }
        refreshUserInfo()
        LiveEventBus.get("key_base_event", Event::class.java).post(Event(101, Event.Empty()))
    }

    /**
     * 重新拉取当前用户资料
     */
    @JvmStatic
    fun refreshUserInfo() {
        val userId = AppSettings.getInstance().getUserId()
        // A stored id of -1 means nobody is logged in, so nothing is fetched.
        if (userId == -1L) {
            return
        }
        scope.launch {
            try {
                val result = userApi.getUserInfo(userId)
                val info = result.data
                // A failed call or empty data leaves the cached user as it was.
                if (result.isSuccess && info != null) {
                    UserSession.getInstance().saveUser(info)
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * 通知服务端退出登录，再清除本地登录状态
     */
    suspend fun logoutFromServer() {
        try {
            val result = SettingsRepository().logout()
            if (!result.isSuccess) {
                Logger.log("logout: ${result.code} ${result.message}")
            }
        } finally {
            // Runs even when the request throws, so local state is always cleared, and the
            // exception still reaches the caller afterwards.
            logout(false)
        }
    }

    /**
     * 清除本地登录状态（token、用户资料、IM、埋点账号）
     *
     * @param openLogin 清除后是否打开登录页
     */
    @JvmStatic
    fun logout(openLogin: Boolean) {
        AppSettings.getInstance().clear()
        UserSession.getInstance().clear()
        ChatUtils.logoutEm()
        EventTrack.getInstance().logout()
        if (openLogin) {
            AppRouter.openLogin()
        }
    }
}
