/*
 * Declares the Retrofit endpoints for the discovery feed: the interest categories, saving
 * interests, a single tab lookup and feed stream queries. Every call is a suspend function on a
 * client built elsewhere. Three of them wrap their result in ApiResult2, while the tab lookup
 * hands back the raw body.
 */
package app.discovery.feed

import app.net.error.ApiResult2
import com.valrora.easytoys.common.data.template.QueryFeedStreamReq
import com.valrora.easytoys.discovery.recommend.bean.FeedStreamResp
import com.valrora.easytoys.discovery.recommend.bean.InterestCategory
import com.valrora.easytoys.discovery.recommend.bean.SaveInterest
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedApi {

    @Deprecated("no use current")
    @POST("/coolplay-user/user/attribute/interest/save")
    suspend fun saveInterest(@Body body: HashMap<String, List<Long>>): ApiResult2<SaveInterest>

    @GET("/coolplay-user/user/attribute/category/list")
    suspend fun fetchInterestCategories(): ApiResult2<List<InterestCategory>>

    /**
     * Returns the unparsed body, so the caller must read and close it. The two arguments go out as
     * query parameters.
     */
    @GET("coolplay-others/feed/getTabById")
    suspend fun fetchTab(
        @Query("templateContentId") templateContentId: Long,
        @Query("firstExposure") firstExposure: Boolean
    ): ResponseBody

    @POST("/coolplay-others/feedStream/queryStream")
    suspend fun queryFeedStream(
        @Body queryFeedStreamReq: QueryFeedStreamReq
    ): ApiResult2<FeedStreamResp>
}
