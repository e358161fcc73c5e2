/*
 * Passes withdraw-policy and account-cancel calls through to WithdrawApi and returns each
 * ApiResult2 unchanged.
 */
package app.mine.api

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.WithdrawPolicyReq

class WithdrawRepository {
    /**
     * Built by ApiClient on first use and then reused by both methods.
     */
    private val api: WithdrawApi by lazy {
        ApiClient.create(WithdrawApi::class.java)
    }

    suspend fun submitWithdrawPolicy(withdrawPolicyReq: WithdrawPolicyReq): ApiResult2<Nothing> {
        return api.submitWithdrawPolicy(withdrawPolicyReq)
    }

    suspend fun cancelAccount(): ApiResult2<Nothing> {
        return api.cancelAccount()
    }

}
