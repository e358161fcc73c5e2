/*
 * Wraps ToyVerifyAuditApi so that callers reach the audit endpoints without touching the network
 * client. Each method forwards its arguments unchanged to the matching endpoint and returns that
 * ApiResult2 as is. The only state is the lazily built API proxy, and nothing here enforces an
 * order between calls.
 */
package app.escort.api

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.category.bean.SubCategory
import com.valrora.easytoys.escort.bean.GoToyVerifyReq
import com.valrora.easytoys.escort.bean.ToyVerifyDetail
import com.valrora.easytoys.escort.bean.ToyVerifyTotal

/**
 * 陪验审核接口
 */
class ToyVerifyService {
    /**
     * ApiClient.create runs on first use, and the proxy is then reused by every later call; lazy's
     * default mode synchronizes that first creation across threads.
     */
    private val toyVerifyApi by lazy { ApiClient.create(ToyVerifyAuditApi::class.java) }

    /**
     * 放弃更新记录
     */
    suspend fun abandonUpdateRecord(req: GoToyVerifyReq): ApiResult2<Nothing>{
         return toyVerifyApi.abandonUpdateRecord(req)
    }

    /**
     * 查询当前审核详情
     */
    suspend fun getUpdateRecordDetail(updateRecordId: Long): ApiResult2<ToyVerifyDetail> {
        return toyVerifyApi.getUpdateRecordDetail(updateRecordId)
    }

    /**
     * 查询当前待审核列表
     */
    suspend fun listUpdateRecords(
        size: Long,
        lastToyId: Long?,
        brandId: Long?,
        seriesId: Long?,
        subSeriesId: Long?,
        ipId: List<Long>?,
        categoryId: Long?
    ): ApiResult2<ToyVerifyTotal> {
        // Arguments are passed by position in the API's declared order, so swapping two Long?
        // parameters would compile but send the wrong filter. Retrofit omits null @Query values
        // and expands ipId into repeated ipIds parameters.
        return toyVerifyApi.listUpdateRecords(
            size,
            lastToyId,
            brandId,
            seriesId,
            subSeriesId,
            ipId,
            categoryId
        )
    }

    /**
     * 前往审核
     */
    suspend fun goToAudit(req: GoToyVerifyReq): ApiResult2<ToyVerifyDetail> {
        return toyVerifyApi.goToAudit(req)
    }

    /**
     * 审核通过
     */
    suspend fun passAudit(req: GoToyVerifyReq): ApiResult2<Nothing> {
        return toyVerifyApi.passAudit(req)
    }

    /**
     * 审核驳回
     */
    suspend fun rejectAudit(req: GoToyVerifyReq): ApiResult2<Nothing> {
        return toyVerifyApi.rejectAudit(req)
    }

    /**
     * 查询审核的筛选列表
     * @param dimensionType 指定列表类型
     */
    suspend fun listSubCategories(
        dimensionType: Int,
        brandId: Long?,
        seriesId: Long?,
    ): ApiResult2<List<SubCategory>> {
        // dimensionType is passed without validation, and a null brandId or seriesId is left out
        // of the query.
        return toyVerifyApi.listSubCategories(
            dimensionType,
            brandId,
            seriesId
        )
    }
}
