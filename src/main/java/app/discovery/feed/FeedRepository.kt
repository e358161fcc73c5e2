/*
 * Thin pass-through over FeedApi: each method forwards its arguments unchanged to the matching
 * endpoint and returns that endpoint's result as is.
 */
package app.discovery.feed

import app.net.error.ApiClient
import com.valrora.easytoys.common.data.template.QueryFeedStreamReq
import java.util.HashMap

class FeedRepository {
    /**
     * ApiClient builds the service on first use, so it is created at most once per repository and
     * not at construction.
     */
    private val feedInterface: FeedApi by lazy {
        ApiClient.create(FeedApi::class.java)
    }

    suspend fun fetchInterestCategories() = feedInterface.fetchInterestCategories()

    suspend fun fetchTab(templateContentId: Long, firstExposure: Boolean) =
        feedInterface.fetchTab(templateContentId, firstExposure)

    suspend fun queryFeedStream(queryFeedStreamReq: QueryFeedStreamReq) =
        feedInterface.queryFeedStream(queryFeedStreamReq)

    @Deprecated("no use current")
    suspend fun saveInterest(body: HashMap<String, List<Long>>) =
        feedInterface.saveInterest(body)
}
