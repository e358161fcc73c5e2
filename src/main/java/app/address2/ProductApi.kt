/*
 * Declares three GET endpoints under the coolplay-trade product path; each sends one numeric id as
 * a query parameter and suspends until an ApiResult2 of the matching type arrives.
 */
package app.address2

import app.net.error.ApiResult2
import com.valrora.easytoys.pay.data.Merchant
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.pay.data.ProductLimitNum
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductApi {
    @GET("/coolplay-trade/product/detail")
    suspend fun getProductDetail(@Query("productId") productId: Long): ApiResult2<Product>

    /**
     * Takes the same productId query as the detail call.
     */
    @GET("/coolplay-trade/product/productLimitNum")
    suspend fun getProductLimitNum(@Query("productId") productId: Long): ApiResult2<ProductLimitNum>

    @GET("/coolplay-trade/product/merchant")
    suspend fun getMerchant(@Query("merchantId") merchantId: Long): ApiResult2<Merchant>
}
