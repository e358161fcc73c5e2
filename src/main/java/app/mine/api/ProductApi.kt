/*
 * Declares one Retrofit GET for recommended products, queried by size and from.
 */
package app.mine.api

import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.RecommendProductInfo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit drops a null query value: size=10, from=null yields getRecommendProduct?size=10.
 */
interface ProductApi {
   
    /**
     * 获取推荐产品列表
     * @param size 每次返回的数量
     */
    @GET("/coolplay-trade/product/getRecommendProduct")
    suspend fun fetchRecommendProducts(
        @Query("size") size: Int,
        @Query("from") from: String?
    ): ApiResult2<RecommendProductInfo>
}
