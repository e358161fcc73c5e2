/*
 * Wraps the LotApi service for callers. The Retrofit proxy is built lazily from the shared
 * ApiClient on first use, and each method forwards exactly one suspend call.
 */
package app.lot

import app.net.error.ApiClient
import app.net.error.ApiResult2
import app.lot.model.InviteBindRecord
import app.lot.model.SignActionResult
import app.lot.model.SignInInfo
import com.valrora.easytoys.lot.bean.PushRecommend

class LotRequest {

    private val api: LotApi by lazy {
        ApiClient.instance.create(LotApi::class.java)
    }

    /**
     * Unwraps the response and returns only its data.
     */
    suspend fun fetchLotCardInfo(): SignInInfo? {
       return api.getSignInInfo().data
    }

    suspend fun fetchMyInviteCodeBindHistory(): List<InviteBindRecord>? {
        return api.getInviteBindHistory().data
    }

    /**
     * Unlike the two fetches above, this returns the whole ApiResult2 instead of just its data.
     */
    suspend fun fetchPushRecommend(): ApiResult2<PushRecommend> {
        return api.getPushRecommend()
    }


    suspend fun fetchSignAction(): ApiResult2<SignActionResult> {
        return api.signAction()
    }

}
