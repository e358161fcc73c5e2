package im.request

import app.net.error.ApiResult2
import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import com.valrora.easytoys.im.ui.bean.IMGroupInfoReq
import com.valrora.easytoys.im.ui.bean.IMUserInfo
import com.valrora.easytoys.im.ui.bean.IMUserInfoReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Looks up chat groups and chat users by their chat ids.
 */
interface IMApi {

    /**
     * 查询群信息
     */
    @POST("/coolplay-user/user/im/groupInfos")
    suspend fun queryGroupInfo(@Body req: IMGroupInfoReq): ApiResult2<List<IMGroupInfo>>

    /**
     * 查询用户信息
     */
    @POST("/coolplay-user/user/im/userInfos")
    suspend fun queryUserInfo(@Body req: IMUserInfoReq): ApiResult2<List<IMUserInfo>>
}
