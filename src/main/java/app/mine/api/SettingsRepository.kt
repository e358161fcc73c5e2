/*
 * Forwards contact-us and logout calls to one lazily created SettingsApi, which both methods
 * share; results come back unchanged.
 */
package app.mine.api

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.ContactUs

/**
 * 设置相关仓库
 */
class SettingsRepository {
    /**
     * Initialized on first access by either method and reused afterwards.
     */
    private val settingsApi by lazy {
        ApiClient.create(SettingsApi::class.java)
    }
    
    /**
     * 获取联系我们信息
     * @return 联系我们信息
     */
    suspend fun fetchContactUs(): ApiResult2<ContactUs> {
        return settingsApi.fetchContactUs()
    }
    
    /**
     * 退出登录
     * @return 操作结果
     */
    suspend fun logout(): ApiResult2<Nothing> {
        return settingsApi.logout()
    }
}
