/*
 * Enables JavaScript and DOM storage on the given WebView and registers a Bridge object under
 * JS_NAME. WebView calls Bridge methods on its own background thread. Action methods are reposted
 * to the main looper through onMain, while getters answer at once from the current api and
 * version. With no api set, actions are dropped and getters return an empty string or 0. WebClient
 * separately appends an app mark to the user agent whenever a page starts loading.
 */
package app.core.jsbridge

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import app.jsbridge.JsBridgeApi
import org.json.JSONObject

/**
 * 网页与 App 的桥：把 [JsBridgeApi] 以 JS 对象 [JS_NAME] 交给页面，页面的调用在主线程执行
 */
class JsWebViewDelegate @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface") constructor(private val webView: WebView) {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var api: JsBridgeApi? = null

    /**
     * The version starts empty, so getVersion returns "" until setVersion is called.
     */
    private var version: String = ""

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(Bridge(), JS_NAME)
    }

    fun setVersion(version: String) {
        this.version = version
    }

    fun setJsBridgeApi(api: JsBridgeApi?) {
        this.api = api
    }

    private fun onMain(block: (JsBridgeApi) -> Unit) {
        // The api is read when the JS call arrives, not when the posted block runs, so a
        // setJsBridgeApi(null) in between does not cancel a block that was already posted.
        val api = api ?: return
        mainHandler.post { block(api) }
    }

    /**
     * 页面可调用的方法；取值的方法直接返回，其余在主线程执行
     */
    private inner class Bridge {
        @JavascriptInterface
        fun openPage(uri: String) = onMain { it.openPage(uri) }

        @JavascriptInterface
        fun close() = onMain { it.close() }

        @JavascriptInterface
        fun refreshUserInfo() = onMain { it.refreshUserInfo() }

        @JavascriptInterface
        fun showToast(msg: String?) = onMain { it.showToast(msg) }

        /**
         * The getters run directly on the bridge thread rather than through onMain, so the api's
         * getter methods are called off the main thread.
         */
        @JavascriptInterface
        fun getBridgeToken(): String = api?.getBridgeToken().orEmpty()

        @JavascriptInterface
        fun getTimestamp(): Long = api?.getTimestamp() ?: 0L

        @JavascriptInterface
        fun getPackageName(): String = api?.getPackageName().orEmpty()

        @JavascriptInterface
        fun getChannel(): String = api?.getChannel().orEmpty()

        @JavascriptInterface
        fun getVersion(): String = version

        @JavascriptInterface
        fun showOriginalPriceDialog() = onMain { it.showOriginalPriceDialog() }

        @JavascriptInterface
        fun openBrowser(url: String) = onMain { it.openBrowser(url) }

        /**
         * metas：JSON 对象，布尔值和字符串放进 Bundle
         */
        @JavascriptInterface
        fun updateMetas(metas: String) {
            // Metas that cannot be parsed are ignored, and nothing is posted.
            val json = runCatching { JSONObject(metas) }.getOrNull() ?: return
            val bundle = Bundle()
            // For example, {"share":true,"title":"A","n":3} stores share as a boolean, title as
            // "A" and n as the string "3"; JSON nulls are skipped.
            json.keys().forEach { key ->
                when (val value = json.opt(key)) {
                    is Boolean -> bundle.putBoolean(key, value)
                    null, JSONObject.NULL -> Unit
                    else -> bundle.putString(key, value.toString())
                }
            }
            onMain { it.updateMetas(bundle) }
        }

        @JavascriptInterface
        fun sendEvent(eventName: String, params: String?) {
            // Null or unparsable params become an empty map, so the event is still sent.
            val json = runCatching { JSONObject(params ?: "{}") }.getOrNull() ?: JSONObject()
            val map = LinkedHashMap<String, Any?>()
            // JSONObject.NULL becomes a Kotlin null, so the key stays with a null value; the
            // LinkedHashMap keeps the keys in the order the JSON object iterates them.
            json.keys().forEach { key -> map[key] = json.opt(key).takeIf { it != JSONObject.NULL } }
            onMain { it.sendEvent(eventName, map) }
        }
    }

    /**
     * 网页的 WebViewClient：在 User-Agent 后加上 App 名、版本和渠道，页面据此认出 App
     */
    abstract class WebClient : WebViewClient() {
        abstract fun getAppName(): String

        abstract fun getVersion(): String

        abstract fun getChannel(): String

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val settings = view?.settings ?: return
            // For example, name "App", version "1.2" and channel "store" give " App/1.2 (store)".
            val mark = " ${getAppName()}/${getVersion()} (${getChannel()})"
            val ua = settings.userAgentString.orEmpty()
            // The endsWith check keeps the mark from being appended again on each page start in
            // the same WebView.
            if (!ua.endsWith(mark)) {
                settings.userAgentString = ua + mark
            }
        }
    }

    companion object {
        const val JS_NAME = "MiuiJsBridge"
    }
}
