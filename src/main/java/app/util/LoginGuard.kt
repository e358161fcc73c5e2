package app.util

import android.os.Looper
import app.AppState
import app.mmkv.AppSettings
import app.router.AppRouter

/**
 * Description: 在线或者离线模式
 */
fun availableModel(): Boolean {
    val appStateCenter = AppState
    return appStateCenter.isOnlineMode() || appStateCenter.isOfflineMode()
}

fun isAvailable(): Boolean = availableModel()

/**
 * Description: 当前是否是 Main 线程
 */
fun isOnMainThread(): Boolean {
    // myLooper() is null on threads without a Looper, so those report false.
    return Looper.myLooper() == Looper.getMainLooper()
}

/**
 * Description: 已登录时执行 loginAfter，否则执行 loginBefore
 */
fun runWithLoginCheck(loginAfter: () -> Unit, loginBefore: () -> Unit) {
    // Login state is read on every call, never cached here.
    if (AppSettings.getInstance().isLogin()) loginAfter() else loginBefore()
}

/**
 * Description: 未登录时打开登录页
 */
fun AfterLogin(loginAfter: () -> Unit) {
    // When not logged in, loginAfter is dropped, not queued for after login.
    runWithLoginCheck(loginAfter,
        loginBefore = { AppRouter.openLogin() })
}

/**
 * Runs [action] when logged in; otherwise opens the login page.
 */
fun runAfterLogin(action: () -> Unit) {
    AfterLogin(action)
}
