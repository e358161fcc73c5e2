/*
 * Forwards the convoy-info request to a lazily created ConvoyApi and hands back its ApiResult2
 * unchanged.
 */
package app.mine.api

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.mine.request.TeamInformation

/**
 * 护航相关仓库
 */
class ConvoyRepository {
    /**
     * Created on first call, then reused per instance.
     */
    private val convoyApi by lazy {
        ApiClient.create(ConvoyApi::class.java)
    }
    
    /**
     * 获取护航信息
     * @return 护航信息
     */
    suspend fun fetchTeamInformation(): ApiResult2<TeamInformation> {
        return convoyApi.fetchTeamInformation()
    }
}
