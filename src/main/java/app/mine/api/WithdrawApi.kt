/*
 * Retrofit endpoints for submitting a withdraw-privacy request and cancelling the account, both as
 * POST.
 */
package app.mine.api

import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.WithdrawPolicyReq
import retrofit2.http.Body
import retrofit2.http.POST

interface WithdrawApi {
    @POST("/coolplay-others/withdraw_privacy")
    suspend fun submitWithdrawPolicy(@Body withdrawPolicyReq: WithdrawPolicyReq): ApiResult2<Nothing>


    /**
     * Has no body or parameters, so any user identity must come from ApiClient's request setup.
     */
    @POST("/coolplay-others/cancellation")
    suspend fun cancelAccount(): ApiResult2<Nothing>
}
