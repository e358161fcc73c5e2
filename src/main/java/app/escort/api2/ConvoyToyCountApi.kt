/*
 * Declares suspending Retrofit GET endpoints for convoy toy counts in audit and guard pairs, each
 * pair having a this-week path and a lifetime path.
 */
package app.escort.api2

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.ExamineToyNumberInfo
import com.valrora.easytoys.escort.bean.ProtectToyNumberInfo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 护航数量统计
 */
interface ConvoyToyCountApi {

    @GET("/coolplay-trade/toy/convoy/audit/toy_count/this_week")
    suspend fun getAuditToyCountWeek(): ApiResult2<ExamineToyNumberInfo>

    /**
     * Guard statistics are asked for per user through the userId query, while the audit counts
     * send no parameters.
     */
    @GET("/coolplay-trade/toy/convoy/guard/statistics_count/this_week")
    suspend fun getGuardStatisticsWeek(@Query("userId") userId: Long): ApiResult2<ProtectToyNumberInfo>

    @GET("/coolplay-trade/toy/convoy/audit/toy_count/life")
    suspend fun getAuditToyCountLife(): ApiResult2<ExamineToyNumberInfo>

    @GET("/coolplay-trade/toy/convoy/guard/statistics_count/life")
    suspend fun getGuardStatisticsLife(@Query("userId") userId: Long): ApiResult2<ProtectToyNumberInfo>
}
