/*
 * Retrofit service for original-price activities. Each call is a suspend function whose reply
 * comes wrapped in ApiResult2, so callers run it from a coroutine and check that wrapper for the
 * payload.
 */
package app.address2

import app.net.error.ApiResult2
import com.valrora.easytoys.pay.data.CardInfo
import com.valrora.easytoys.pay.data.OriginalPriceDetailInfo
import com.valrora.easytoys.pay.data.OriginalPriceRecommendInfo
import com.valrora.easytoys.pay.network.bean.CardUseReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Original-price activities: an activity's page, a recommended one, signing up with lot cards.
 */
interface OriginalPriceApi {

    @GET("/coolplay-trade/original/recommend")
    suspend fun getOriginalPriceRecommend(): ApiResult2<OriginalPriceRecommendInfo>

    /**
     * activityId is sent as a query parameter, e.g. 42 gives ?activityId=42.
     */
    @GET("/coolplay-trade/original/detail")
    suspend fun getOriginalPriceDetail(@Query("activityId") activityId: Long): ApiResult2<OriginalPriceDetailInfo>

    /**
     * The CardUseReq is written as the request body by the converter Retrofit is built with.
     */
    @POST("/coolplay-trade/original/use_card")
    suspend fun useCard(@Body cardUseReq: CardUseReq): ApiResult2<CardInfo>
}
