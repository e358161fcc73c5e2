package app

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

    @JvmStatic
    fun getLotCardHistoryUrl(): String = RetrofitManager.baseUrl + "h5/lotcard/history"

    /** The winners of one original-price activity. */
    @JvmStatic
    fun getOriginalPriceWinnersUrl(activityId: Long): String =
        RetrofitManager.baseUrl + "h5/original/winners?activityId=" + activityId
}
