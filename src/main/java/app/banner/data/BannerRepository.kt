/*
 * Fetches one banner: loadBanner puts the id under key "id" and sends it through a BannerApi
 * created on its first call.
 */
package app.banner.data

import app.net.error.ApiClient
import app.net.error.ApiResult2

class BannerRepository() {

    // 实例化
    private val api by lazy {
        ApiClient.create(BannerApi::class.java)
    }

    suspend fun loadBanner(bannerId: Long): ApiResult2<Nothing> {
        val map = hashMapOf<String, Long>()
        map["id"] = bannerId
        return api.getBanner(map)
    }
}
