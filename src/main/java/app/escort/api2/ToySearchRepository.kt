/*
 * Forwards toy searches to a lazily created ToySearchApi client and fills in fixed arguments, so
 * callers give only the user, an audit status and an optional lastId.
 */
package app.escort.api2

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.search.bean.SearchToy

/**
 * 搜索仓库
 */
class ToySearchRepository {

    private val teamInterface: ToySearchApi by lazy {
        ApiClient.create(ToySearchApi::class.java)
    }

    /**
     * 获取用户的玩具
     */
    suspend fun searchUserToys(
        userId: Long,
        lastId: Int? = null
    ): ApiResult2<SearchData<SearchToy>> {
        // The constant 8L goes with every call, and a null lastId is passed on as is.
        return teamInterface.searchUserToys(userId, lastId, 8L)
    }

    /**
     * 按审核状态搜索玩具
     */
    suspend fun searchToysByAuditStatus(
        auditStatus: Int,
        userId: Long,
        lastId: Long? = null
    ): ApiResult2<SearchData<SearchToy>> {
        // The leading 6 is fixed, and lastId is a Long here but an Int in searchUserToys.
        return teamInterface.searchToysByAuditStatus(
            6,
            auditStatus,
            userId,
            lastId
        )
    }
}
