/*
 * Forwards merchant, product detail and product limit lookups to a ProductApi client created on
 * first use, passing each id through unchanged.
 */
package app.address2

import app.net.error.ApiClient

class ProductRepository {
    private val productDetailApi by lazy { ApiClient.create(ProductApi::class.java) }

    suspend fun getMerchant(merchantId: Long) = productDetailApi.getMerchant(merchantId)
    suspend fun getProductDetail(productId: Long) = productDetailApi.getProductDetail(productId)
    suspend fun getProductLimitNum(productId: Long) = productDetailApi.getProductLimitNum(productId)
}
