package app.mine.api

import app.net.error.ApiResult2
import com.valrora.easytoys.mine.request.TeamInformation
import retrofit2.http.GET

/**
 * 护航相关API接口
 */
interface ConvoyApi {
    
    /**
     * 获取护航信息
     */
    @GET("/coolplay-user/convoyUserInfo/inConvoy")
    suspend fun fetchTeamInformation(): ApiResult2<TeamInformation>
}
