package app.escort.api2

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.EscortDetail
import com.valrora.easytoys.escort.bean.EscortMemberExamineList
import com.valrora.easytoys.escort.bean.RejectedApplyConvoyReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 护航申请Api
 */
interface ConvoyApplyApi {

    /**
     * 获取护航详情
     */
    @GET("/coolplay-user/convoyApply/getConvoyAppliedDetail")
    suspend fun getConvoyAppliedDetail(@Query("id") id: Long): ApiResult2<EscortDetail?>

    /**
     * 审核，护航申请
     */
    @GET("/coolplay-user/convoyApply/getAuditList")
    suspend fun getAuditList(
        @Query("size") size: Int,
        @Query("nextFrom") nextFrom: String?
    ): ApiResult2<EscortMemberExamineList>

    /**
     * 获取加入护航申请
     */
    @GET("/coolplay-user/convoyApply/getJoinConvoyApplyList")
    suspend fun getJoinConvoyApplyList(
        @Query("size") size: Int,
        @Query("nextFrom") nextFrom: String?
    ): ApiResult2<EscortMemberExamineList>

    /**
     * 获取申请加入护航详情
     */
    @GET("/coolplay-user/convoyApply/getJoinConvoyApplyDetail")
    suspend fun getJoinConvoyApplyDetail(@Query("id") id: Long): ApiResult2<EscortDetail?>

    /**
     * 通过申请
     */
    @POST("/coolplay-user/convoyApply/passApply")
    @Headers("Content-type: application/json;charset=UTF-8")
    suspend fun passApply(@Body rejectedApplyConvoyReq: RejectedApplyConvoyReq): ApiResult2<Nothing>

    /**
     * 拒绝申请
     */
    @POST("/coolplay-user/convoyApply/rejectedApply")
    @Headers("Content-type: application/json;charset=UTF-8")
    suspend fun rejectApply(@Body rejectedApplyConvoyReq: RejectedApplyConvoyReq): ApiResult2<Nothing>

}
