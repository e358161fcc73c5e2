/*
 * Forwards each call unchanged to a FeedPrizeApi proxy, so results and failures reach callers
 * exactly as the API returns them.
 */
package app.address2

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.common.data.template.QueryFeedStreamReq
import com.valrora.easytoys.pay.data.FeedStreamRespMarket
import com.valrora.easytoys.pay.data.WinningInfo

class FeedPrizeRepository {
    /**
     * Built on first use, so constructing the repository does no network setup; each repository
     * instance holds its own proxy.
     */
    private val feedInterface: FeedPrizeApi by lazy {
        ApiClient.instance.create(FeedPrizeApi::class.java)
    }

    suspend fun getWinningInfos(): ApiResult2<List<WinningInfo>> {
        return feedInterface.getWinningInfos()
    }

    suspend fun queryFeedStream(req: QueryFeedStreamReq):
            ApiResult2<FeedStreamRespMarket> {
        return feedInterface.queryFeedStream(req)
    }
}
