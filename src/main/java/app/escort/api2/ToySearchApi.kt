package app.escort.api2

import app.net.error.ApiResult2
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.search.bean.SearchToy
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 护航队员修改过的玩具
 */
interface ToySearchApi {

    /**
     * 用户修改过的玩具，lastId 为上一页的游标
     */
    @GET("/coolplay-trade/toy/convoy/guard/toy_list")
    suspend fun searchUserToys(
        @Query("userId") userId: Long,
        @Query("lastId") lastId: Int?,
        @Query("size") size: Long
    ): ApiResult2<SearchData<SearchToy>>

    /**
     * 用户修改过的玩具，按审核结果：auditStatus 1 通过，0 未通过
     */
    @GET("/coolplay-trade/toy/convoy/guard/toy_list/audit_status")
    suspend fun searchToysByAuditStatus(
        @Query("size") size: Int,
        @Query("auditStatus") auditStatus: Int,
        @Query("userId") userId: Long,
        @Query("lastId") lastId: Long?
    ): ApiResult2<SearchData<SearchToy>>
}
