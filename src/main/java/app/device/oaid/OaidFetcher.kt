/*
 * Runs the lookup with the application context and passes its result, or an empty string when it
 * returns null, to callback.
 */
package app.device.oaid

import android.content.Context
import d.w.b.b_2

/**
 * 获取 OAID，结果通过 [callback] 回调；取不到时回调空字符串
 */
class OaidFetcher(private val callback: (String) -> Unit) {

    fun fetch(context: Context) {
        callback(b_2.b(context.applicationContext as android.app.Application) ?: "")
    }
}
