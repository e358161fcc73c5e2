/*
 * A Retrofit declaration of one suspend GET whose result comes wrapped in ApiResult2; a null
 * optUserId is left out of the query.
 */
package app.escort.api2

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.ApplyConditionInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface ApplyConditionApi {
    /**
     * 申请护航队的条件：userId 的完成情况；optUserId 为查看他人时的操作人
     */
    @GET("/coolplay-user/convoyApply/applyCondition")
    suspend fun applyCondition(
        @Query("userId") userId: Long,
        @Query("optUserId") optUserId: Long?
    ): ApiResult2<ApplyConditionInfo>
}
