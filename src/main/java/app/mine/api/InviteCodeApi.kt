package app.mine.api

import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.BindCodeHistory
import com.valrora.easytoys.mine.bean.InviteCodeInfo
import com.valrora.easytoys.mine.bean.InviteCodeReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 邀请码相关API接口
 */
interface InviteCodeApi {
    
    /**
     * 获取拥有的邀请码
     */
    @GET("/coolplay-user/invitation/own")
    suspend fun fetchOwnInvitation(): ApiResult2<InviteCodeInfo>
    
    /**
     * 绑定邀请码
     */
    @POST("/coolplay-user/invitation/bind")
    suspend fun bindInviteCode(@Body inviteCodeReq: InviteCodeReq): ApiResult2<Nothing>
    
    /**
     * 获取绑定历史记录
     */
    @GET("/coolplay-user/invitation/bind_history")
    suspend fun fetchBindHistory(): ApiResult2<List<BindCodeHistory>>
}
