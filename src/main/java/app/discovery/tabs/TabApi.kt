/*
 * Retrofit endpoints for feed tabs: read the user's tabs, read all tabs, and save a chosen set.
 * Every call suspends and wraps its reply in ApiResult2.
 */
package app.discovery.tabs

import com.valrora.easytoys.discovery.bean.Tabs
import app.net.error.ApiResult2
import retrofit2.http.GET
import retrofit2.http.Query

interface TabApi {
    @GET("coolplay-others/feed/allMyTabs")
    suspend fun fetchMyTabs(
        @Query("name")
        name: String,
        @Query("type")
        type: Int
    ): ApiResult2<Tabs>

    @GET("coolplay-others/feed/allTabs")
    suspend fun fetchAllTabs(
        @Query("name")
        name: String
    ): ApiResult2<Tabs>

    /**
     * The chosen IDs travel as one query string, and the reply carries no payload, only success or
     * error.
     */
    @GET("coolplay-others/feed/saveMyTabs")
    suspend fun saveMyTabs(
        @Query("tabIds")
        tabIds: String,
        @Query("type")
        type: Int
    ): ApiResult2<Nothing>

}
