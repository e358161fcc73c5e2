package app

import android.net.Uri
import app.mmkv.AppSettings
import app.net.error.RetrofitManager

/**
 * Channel, analytics key and the H5 pages the app opens; pages are served by the backend.
 */
object H5Config {
    private const val CHANNEL = "official"
    private const val APP_KEY = "easytoys"

    @JvmStatic
    fun getChannel(): String = CHANNEL

    @JvmStatic
    fun getAppKey(): String = APP_KEY

    @JvmStatic
    fun isRelease(): Boolean = !AppConfig.DEBUG

    /** The signed-in user's lot-card history; the page is the backend's, so it takes the user's token. */
    @JvmStatic
    fun getLotCardHistoryUrl(): String =
        RetrofitManager.baseUrl + "h5/lotcard/history?token=" + AppSettings.getInstance().accessToken

    /** The winners of one original-price activity. */
    @JvmStatic
    fun getOriginalPriceWinnersUrl(activityId: Long): String =
        RetrofitManager.baseUrl + "h5/original/winners?activityId=" + activityId

    /** Whether a page is the app's own, served from the backend's origin; only such pages get the JS bridge. */
    @JvmStatic
    fun isAppPage(url: String?): Boolean {
        val page = Uri.parse(url.orEmpty())
        val own = Uri.parse(RetrofitManager.baseUrl)
        return page.scheme == own.scheme && page.authority == own.authority
    }
}
