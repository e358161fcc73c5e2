/*
 * Declares the single POST endpoint that submits a join-convoy application, with PushApplyTeamReq
 * sent as the request body.
 */
package app.escort.api2

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.PushApplyTeamReq
import retrofit2.http.Body
import retrofit2.http.POST

interface TeamApplyApi {
    /**
     * 申请入团
     * @param pushApplyTeamReq 请求体
     */
    @POST("/coolplay-user/convoyApply/applyJoinConvoy")
    suspend fun applyJoinConvoy(
        @Body pushApplyTeamReq: PushApplyTeamReq
    ): ApiResult2<Nothing>
}
