/*
 * Exposes applyTeam, which hands the request to a TeamApplyApi proxy created on first use and
 * returns its result.
 */
package app.escort.api2

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.PushApplyTeamReq

class TeamApplyService {
    private val teamApplyApiLazy = lazy { ApiClient.create(TeamApplyApi::class.java) }
    
    private fun getTeamApplyApi(): TeamApplyApi {
        return teamApplyApiLazy.value
    }
    
    /**
     * Nothing as the type argument means no payload value can exist, so callers can only use the
     * result's status.
     */
    suspend fun applyTeam(req: PushApplyTeamReq): ApiResult2<Nothing> {
        return getTeamApplyApi().applyJoinConvoy(req)
    }
}
