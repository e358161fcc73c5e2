/*
 * Forwards an apply-condition lookup for a user to an ApplyConditionApi proxy built on first use,
 * and returns its ApiResult2 unchanged.
 */
package app.escort.api2

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.ApplyConditionInfo

class ApplyConditionService {
    private val applyConditionApiLazy = lazy { ApiClient.create(ApplyConditionApi::class.java) }
    
    private fun getApplyConditionApi(): ApplyConditionApi {
        return applyConditionApiLazy.value
    }
    
    /**
     * optUserId defaults to null and is passed on unchanged.
     */
    suspend fun applyCondition(userId: Long, optUserId: Long? = null): ApiResult2<ApplyConditionInfo> {
        return getApplyConditionApi().applyCondition(userId, optUserId)
    }
}
