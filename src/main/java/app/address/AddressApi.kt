/*
 * Declares Retrofit suspend endpoints for district-data version checks, a country address download
 * and the user's shipping addresses; two of the results come wrapped in ApiResult2.
 */
package app.address

import app.net.error.ApiResult2
import com.valrora.easytoys.common.data.address.bean.AddressUpdate
import com.valrora.easytoys.common.data.address.bean.CountryAddress
import com.valrora.easytoys.pay.data.ShippingAddress
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface AddressApi {
    @GET("coolplay-user/basic/data/district")
    suspend fun getAddressUpdate(@Query("version") version: String): ApiResult2<AddressUpdate>

    /**
     * No fixed path: the caller supplies the full request URL, and the body is returned unwrapped.
     */
    @GET
    suspend fun getCountryAddress(@Url url: String): CountryAddress

    @GET("coolplay-user/user/address/list")
    suspend fun getUserAddressList(@Query("defaultAddress") defaultAddress: Int): ApiResult2<List<ShippingAddress>>
}
