package app.escort.api

import app.net.error.ApiResult2
import com.valrora.easytoys.category.bean.SubCategory
import com.valrora.easytoys.escort.bean.GoToyVerifyReq
import com.valrora.easytoys.escort.bean.ToyVerifyDetail
import com.valrora.easytoys.escort.bean.ToyVerifyTotal
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 陪验审核接口
 */
interface ToyVerifyAuditApi {
    /**
     * 查询当前待审核列表
     */
    @GET("/coolplay-trade/toy/convoy/audit/toy_update_record_list/page")
    suspend fun listUpdateRecords(
        @Query("size") size: Long,
        @Query("lastId") lastToyId: Long?,
        @Query("brandId") brandId: Long?,
        @Query("seriesId") seriesId: Long?,
        @Query("subSeriesId") subSeriesId: Long?,
        @Query("ipIds") ipId: List<Long>?,
        @Query("categoryId") categoryId: Long?,
    ): ApiResult2<ToyVerifyTotal>

    /**
     * 查询当前审核详情
     */
    @GET("/coolplay-trade/toy/convoy/audit/toy_update_record/detail")
    suspend fun getUpdateRecordDetail(@Query("updateRecordId") updateRecordId: Long): ApiResult2<ToyVerifyDetail>

    /**
     * 前往审核
     */
    @POST("/coolplay-trade/toy/convoy/audit/toy_update_record/go_to_audit")
    suspend fun goToAudit(@Body goToyVerifyReq: GoToyVerifyReq): ApiResult2<ToyVerifyDetail>

    /**
     * 审核通过
     */
    @POST("/coolplay-trade/toy/convoy/audit/toy_update_record/audit/pass")
    suspend fun passAudit(@Body goToyVerifyReq: GoToyVerifyReq): ApiResult2<Nothing>

    /**
     * 审核驳回
     */
    @POST("/coolplay-trade/toy/convoy/audit/toy_update_record/audit/reject")
    suspend fun rejectAudit(@Body goToyVerifyReq: GoToyVerifyReq): ApiResult2<Nothing>

    /**
     * 查询审核的筛选列表
     * @param dimensionType 指定列表类型
     */
    @GET("/coolplay-trade/toy_convoy/search/choice_list")
    suspend fun listSubCategories(
        @Query("dimensionType") dimensionType: Int,
        @Query("brandId") brandId: Long?,
        @Query("seriesId") seriesId: Long?,
    ): ApiResult2<List<SubCategory>>

    /**
     * 放弃更新记录
     */
    @POST("/coolplay-trade/toy/convoy/audit/toy_update_record/abandon")
    suspend fun abandonUpdateRecord(@Body goToyVerifyReq: GoToyVerifyReq): ApiResult2<Nothing>
}
