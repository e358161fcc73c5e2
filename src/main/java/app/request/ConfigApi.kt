/*
 * Declares the Retrofit GET endpoints for the global config and the limited flag; the second
 * path's leading slash makes Retrofit resolve it from the host root.
 */
package app.request

import app.net.error.ApiResult2
import com.valrora.easytoys.appViewModel.bean.GlobalConfig
import retrofit2.http.GET

interface ConfigApi {

    /**
     * 获取全局配置
     */
    @GET("coolplay-others/config/global")
    suspend fun fetchGlobalConfig(): ApiResult2<GlobalConfig>

    /**
     * 是否受限
     */
    @GET("/coolplay-others/config/is_limited")
    suspend fun fetchIsLimited(): ApiResult2<Boolean>
}
