/*
 * Declares the Retrofit GET endpoints for banner config, the toy creation camp, the convoy member
 * list, paged convoy content and the caller's own guard info. Each is a suspend call whose
 * response is parsed into ApiResult2 of the matching bean.
 */
package app.escort.api2

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.BannerConfig
import com.valrora.easytoys.escort.bean.EscortHomeGuardData
import com.valrora.easytoys.escort.bean.EscortMemberSimpleList
import com.valrora.easytoys.escort.bean.StrategyContentList
import com.valrora.easytoys.mine.bean.GroupInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface EscortHomeApi {
    @GET("/coolplay-user/bannerConfig/getBannerConfigByName")
    suspend fun getBannerConfigByName(@Query("name") name: String): ApiResult2<BannerConfig>

    @GET("/coolplay-user/convoyUserInfo/toyCreationCamp")
    suspend fun getToyCreationCamp(): ApiResult2<GroupInfo>

    @GET("/coolplay-user/convoyUserInfo/getSimpleConvoyUsers")
    suspend fun getSimpleConvoyUsers(): ApiResult2<EscortMemberSimpleList>

    /**
     * Paging uses a cursor. nextFrom is the position to resume from, and Retrofit leaves a null
     * query value out of the URL, so a null nextFrom sends size alone.
     */
    @GET("/coolplay-content/toyConvoy/list")
    suspend fun getToyConvoyList(
        @Query("size") size: Int,
        @Query("nextFrom") nextFrom: String?
    ): ApiResult2<StrategyContentList>

    @GET("/coolplay-user/convoyUserInfo/getMyGuardInfo")
    suspend fun getMyGuardInfo(): ApiResult2<EscortHomeGuardData>
}
