package app.mine.api

import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.ContactUs
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 设置相关API接口
 */
interface SettingsApi {
    
    /**
     * 退出登录
     */
    @POST("/coolplay-user/user/account/logout")
    suspend fun logout(): ApiResult2<Nothing>
    
    /**
     * 获取联系我们信息
     */
    @GET("/coolplay-user/user/tool/protocol/us")
    suspend fun fetchContactUs(): ApiResult2<ContactUs>
}
