package app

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
}
