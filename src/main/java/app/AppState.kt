package app

import com.xiaomi.common.mvvm.BaseApplication

/**
 * Environment values the requests and pages read.
 */
object AppState {

    @JvmField
    val H5Config: app.H5Config = app.H5Config

    /**
     * Full mode: the privacy policy is agreed and the online services run.
     */
    @JvmStatic
    fun isOnlineMode(): Boolean = BaseApplication.isPolicyAgreed()

    /**
     * Basic mode before the policy is agreed.
     */
    @JvmStatic
    fun isOfflineMode(): Boolean = !isOnlineMode()

    @JvmStatic
    fun getAdChannel(): String = H5Config.getChannel()

    /**
     * Query suffix that keeps protocol pages from being served from cache.
     */
    @JvmStatic
    fun getDynamicTimeSuffix(): String = "?t=" + System.currentTimeMillis()
}
