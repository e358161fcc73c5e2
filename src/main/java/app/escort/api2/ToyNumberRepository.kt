/*
 * Wraps an interface that ApiClient builds and exposes four suspend queries. Each query forwards
 * to one interface call and returns that call's ApiResult2 unchanged, with no caching or error
 * mapping.
 */
package app.escort.api2

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.ExamineToyNumberInfo
import com.valrora.easytoys.escort.bean.ProtectToyNumberInfo

class ToyNumberRepository {

    /**
     * Created on the first query and then reused by all four methods of the same repository
     * instance.
     */
    private val toyNumberLifeInterface by lazy {
        ApiClient.create(ConvoyToyCountApi::class.java)
    }

    suspend fun queryExamineToyNumber(): ApiResult2<ExamineToyNumberInfo> {
        return toyNumberLifeInterface.getAuditToyCountLife()
    }

    suspend fun queryExamineToyNumberLatest(): ApiResult2<ExamineToyNumberInfo> {
        return toyNumberLifeInterface.getAuditToyCountWeek()
    }

    /**
     * The userId is passed straight through without any checks.
     */
    suspend fun queryProtectToyNumber(userId: Long): ApiResult2<ProtectToyNumberInfo> {
        return toyNumberLifeInterface.getGuardStatisticsLife(userId)
    }

    suspend fun queryProtectToyNumberLatest(userId: Long): ApiResult2<ProtectToyNumberInfo> {
        return toyNumberLifeInterface.getGuardStatisticsWeek(userId)
    }
}
