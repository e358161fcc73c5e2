/*
 * Thin suspend wrapper that passes each call straight to a TabApi made by ApiClient.
 */
package app.discovery.tabs

import app.net.error.ApiClient

class TabRepository {
    /**
     * Kotlin's lazy defaults to synchronized, so the Retrofit proxy is built once, on first use.
     */
    private val tabApi: TabApi by lazy {
        ApiClient.create(TabApi::class.java)
    }

    suspend fun fetchMyTabs(name: String, type: Int) = tabApi.fetchMyTabs(name, type)

    suspend fun fetchAllTabs(name: String) = tabApi.fetchAllTabs(name)

    suspend fun saveMyTabs(tabIds: String, type: Int) = tabApi.saveMyTabs(tabIds, type)

}
