/*
 * Forwards original-price recommendation, detail and card-use calls to an OriginalPriceApi client,
 * passing arguments through unchanged.
 */
package app.address2

import app.net.error.ApiClient
import com.valrora.easytoys.pay.network.bean.CardUseReq

class OriginalPriceRepository {

    /**
     * Created on the first call and reused after that.
     */
    private val api by lazy { ApiClient.create(OriginalPriceApi::class.java) }

    suspend fun getOriginalPriceRecommend() = api.getOriginalPriceRecommend()
    suspend fun getOriginalPriceDetail(activityId: Long) = api.getOriginalPriceDetail(activityId)
    suspend fun useCard(cardUseReq: CardUseReq) = api.useCard(cardUseReq)
}
