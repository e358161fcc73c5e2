/*
 * Passes recommended-product requests through to a lazily created ProductApi, returning its
 * ApiResult2 unchanged.
 */
package app.mine.api

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.RecommendProductInfo

/**
 * 商品相关仓库
 */
class ProductRepository {
    private val productApi by lazy {
        ApiClient.create(ProductApi::class.java)
    }
    

    
    /**
     * 获取推荐产品列表
     * @param size 每次返回的数量
     */
    suspend fun fetchRecommendProducts(size: Int, from: String?): ApiResult2<RecommendProductInfo> {
        // A null from is passed on as-is, dropping that query parameter.
        return productApi.fetchRecommendProducts(size, from)
    }
}
