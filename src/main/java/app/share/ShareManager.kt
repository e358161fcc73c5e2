/*
 * Holds one WXShareProcessor for the whole app. init registers it with the Application context,
 * and shares then go through wxShareProcessor.
 */
package app.share

import com.valrora.easytoys.im.share.processor.WXShareProcessor
import com.xiaomi.common.mvvm.BaseApplication

/**
 * 三方分享入口：[init] 向微信注册应用，之后通过 [wxShareProcessor] 分享
 */
class ShareManager private constructor() {

    val wxShareProcessor = WXShareProcessor()

    fun init() {
        wxShareProcessor.initWxApi(BaseApplication.getInstance())
    }

    companion object {
        /**
         * The instance is created on first access; Kotlin's default lazy is synchronized, so only
         * one instance is made.
         */
        val instance: ShareManager by lazy { ShareManager() }
    }
}
