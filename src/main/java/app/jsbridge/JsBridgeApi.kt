/*
 * Declares the host-side operations a web page bridge calls, from navigation and toasts to token,
 * package and channel queries; members marked UiThread expect the main thread.
 */
package app.jsbridge

import android.os.Bundle
import androidx.annotation.UiThread

interface JsBridgeApi {
    /**
     * 打开其他地址
     */
    @UiThread
    fun openPage(uri: String)

    /**
     * 关闭页面
     */
    @UiThread
    fun close()

    /**
     *  刷新用户信息
     */
    @UiThread
    fun refreshUserInfo()

    @UiThread
    fun showToast(msg: String?)

    @UiThread
    fun getBridgeToken(): String

    @UiThread
    fun getTimestamp(): Long

    /**
     * 包名
     */
    fun getPackageName(): String

    fun getChannel(): String

   fun showOriginalPriceDialog()

    fun openBrowser(url: String)

    /**
     * The default body does nothing, so implementers need not override it.
     */
    @UiThread
    fun updateMetas(metas: Bundle) {}

    fun sendEvent(eventName: String, params: Map<String, Any?>)
}
