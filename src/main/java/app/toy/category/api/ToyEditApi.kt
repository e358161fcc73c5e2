package app.toy.category.api

import app.net.error.ApiResult2
import com.valrora.easytoys.category.bean.QueryDimensionList
import com.valrora.easytoys.category.bean.ToyInfoAudit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 玩具建档与修改：提交新玩具审核、提交修改审核、按维度搜索可选值、贡献奖励页地址、校验用户能否处理某个玩具
 */
interface ToyEditApi {

    /**
     * 新建玩具，提交审核
     */
    @POST("/coolplay-trade/toy/audit/create")
    suspend fun auditToyInfo(@Body toyInfoAudit: ToyInfoAudit): ApiResult2<Nothing>

    /**
     * 按维度（品牌、系列、IP 等）搜索已有的值，seriesId 限定子系列所属的系列
     */
    @GET("/coolplay-trade/toy/audit/query_dimension")
    suspend fun searchToys(
        @Query("dimensionType") dimensionType: Int,
        @Query("name") name: String,
        @Query("size") size: Int,
        @Query("page") page: Int,
        @Query("seriesId") seriesId: Long?
    ): ApiResult2<QueryDimensionList>

    /**
     * 贡献奖励页地址
     */
    @GET("/coolplay-trade/toy/audit/weal_url")
    suspend fun getEditUrl(): ApiResult2<String>

    /**
     * 修改玩具信息，提交审核
     */
    @POST("/coolplay-trade/toy/audit/update")
    suspend fun updateToyInfo(@Body toyInfoAudit: ToyInfoAudit): ApiResult2<Nothing>

    /**
     * 校验用户对玩具的处理状态
     */
    @POST("/coolplay-trade/toy/audit/verify")
    suspend fun deleteUserToy(
        @Query("userId") userId: Long,
        @Query("toyId") toyId: Long
    ): ApiResult2<Nothing>
}
