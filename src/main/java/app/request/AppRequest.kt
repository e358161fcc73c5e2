/*
 * Exposes the config endpoints as suspend calls, and adds retries to the limit check.
 */
package app.request

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.appViewModel.bean.GlobalConfig
import kotlinx.coroutines.delay

class AppRequest {

    private val appInterface: ConfigApi by lazy {
        ApiClient.create(ConfigApi::class.java)
    }

    suspend fun fetchGlobalConfig(): ApiResult2<GlobalConfig> {
        return appInterface.fetchGlobalConfig()
    }

    /**
     * Makes up to three attempts five seconds apart and returns the first successful flag; if all
     * three responses fail, it returns false.
     */
    suspend fun inBlackList(): Boolean {
        for (i in 1..RETRY_MAX_COUNT) {
            val limitedResponse = appInterface.fetchIsLimited()
            if (limitedResponse.isSuccess) return limitedResponse.data!!
            delay(5000) //异常重试
        }
        return false
    }

    companion object {
        /**
         * 最大重试次数
         */
        private const val RETRY_MAX_COUNT = 3
    }

}
