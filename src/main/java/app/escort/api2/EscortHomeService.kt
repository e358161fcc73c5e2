/*
 * Wraps EscortHomeApi so callers get suspend methods without building the Retrofit proxy
 * themselves. Each method forwards its arguments to one endpoint and returns the ApiResult2 as
 * received, with no caching or error mapping here. getBannerConfig and getStrategyContentList are
 * the service's names for getBannerConfigByName and getToyConvoyList.
 */
package app.escort.api2

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.BannerConfig
import com.valrora.easytoys.escort.bean.EscortHomeGuardData
import com.valrora.easytoys.escort.bean.EscortMemberSimpleList
import com.valrora.easytoys.escort.bean.StrategyContentList
import com.valrora.easytoys.mine.bean.GroupInfo

class EscortHomeService {
    /**
     * Kotlin lazy defaults to synchronized mode, so ApiClient.create runs once, on the first call,
     * even when coroutines call concurrently.
     */
    private val escortHomeApiLazy = lazy { ApiClient.create(EscortHomeApi::class.java) }

    private fun getEscortHomeApi(): EscortHomeApi {
        return escortHomeApiLazy.value
    }

    suspend fun getBannerConfig(name: String): ApiResult2<BannerConfig> {
        return getEscortHomeApi().getBannerConfigByName(name)
    }

    suspend fun getMyGuardInfo(): ApiResult2<EscortHomeGuardData> {
        return getEscortHomeApi().getMyGuardInfo()
    }

    suspend fun getSimpleConvoyUsers(): ApiResult2<EscortMemberSimpleList> {
        return getEscortHomeApi().getSimpleConvoyUsers()
    }

    suspend fun getStrategyContentList(size: Int, nextFrom: String?): ApiResult2<StrategyContentList> {
        return getEscortHomeApi().getToyConvoyList(size, nextFrom)
    }

    suspend fun getToyCreationCamp(): ApiResult2<GroupInfo> {
        return getEscortHomeApi().getToyCreationCamp()
    }
}
