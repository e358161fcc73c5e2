/*
 * Declares the Retrofit endpoints for the winnings list and the feed stream query; both are
 * suspend calls, so callers must run them from a coroutine, and each wraps its payload in
 * ApiResult2.
 */
package app.address2

import app.net.error.ApiResult2
import com.valrora.easytoys.common.data.template.QueryFeedStreamReq
import com.valrora.easytoys.pay.data.FeedStreamRespMarket
import com.valrora.easytoys.pay.data.WinningInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FeedPrizeApi {

    /**
     * 我的奖品
     */
    @GET("/coolplay-trade/prize/getWinningInfos")
    suspend fun getWinningInfos(): ApiResult2<List<WinningInfo>>

    /**
     * 查询喂一喂信息流
     */
    @POST("/coolplay-others/feedStream/queryStream")
    suspend fun queryFeedStream(@Body queryFeedStreamReq: QueryFeedStreamReq):
            ApiResult2<FeedStreamRespMarket>
}
