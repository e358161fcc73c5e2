/*
 * Declares the Retrofit endpoints for invitation bind history, sign-in info, the sign-in action
 * and pushed prize recommendations, each a suspend call whose response is wrapped in ApiResult2.
 */
package app.lot

import app.net.error.ApiResult2
import app.lot.model.InviteBindRecord
import app.lot.model.SignActionResult
import app.lot.model.SignInInfo
import com.valrora.easytoys.lot.bean.PushRecommend
import retrofit2.http.GET
import retrofit2.http.POST

internal interface LotApi {

    @GET("/coolplay-user/invitation/bind_history")
    suspend fun getInviteBindHistory(): ApiResult2<List<InviteBindRecord>>

    @GET("/coolplay-user/user/sign/getSignInInfo")
    suspend fun getSignInInfo(): ApiResult2<SignInInfo>

    /**
     * Sent as a POST with no parameters or request body.
     */
    @POST("/coolplay-user/user/sign/action")
    suspend fun signAction(): ApiResult2<SignActionResult>

    @GET("/coolplay-trade/prize/push_recommend")
    suspend fun getPushRecommend(): ApiResult2<PushRecommend>

}
