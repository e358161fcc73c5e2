/*
 * Declares the Retrofit HTTP endpoints for a user's shipping addresses: add, delete, paged
 * listing, full listing, single fetch and update. Each is a suspend call whose response body is
 * parsed into ApiResult2. The write calls return ApiResult2<Nothing>, so for them only the result
 * wrapper carries meaning.
 */
package app.address2

import app.net.error.ApiResult2
import com.valrora.easytoys.pay.data.PageAddress
import com.valrora.easytoys.pay.data.ShippingAddress
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressApi {
    @POST("/coolplay-user/user/address/add")
    suspend fun addAddress(@Body address: ShippingAddress): ApiResult2<Nothing>

    @DELETE("/coolplay-user/user/address/delete")
    suspend fun deleteAddress(@Query("addressId") addressId: Long): ApiResult2<Nothing>

    @GET("/coolplay-user/user/address/list_page")
    suspend fun getAddressPage(
        @Query("defaultAddress") defaultAddress: Int?,
        @Query("offset") offset: Long,
        @Query("size") size: Long
    ): ApiResult2<PageAddress>

    @GET("/coolplay-user/user/address/list")
    suspend fun getAddressList(
        @Query("defaultAddress") defaultAddress: Int?
    ): ApiResult2<List<ShippingAddress>>

    @GET("/coolplay-user/user/address/get")
    suspend fun getAddress(@Query("addressId") addressId: Long): ApiResult2<ShippingAddress>

    @POST("/coolplay-user/user/address/update")
    suspend fun updateAddress(@Body address: ShippingAddress): ApiResult2<Nothing>

}
