/*
 * Wraps AddressApi so callers depend on this class rather than on Retrofit. Each method forwards
 * its arguments unchanged to the matching endpoint and returns the ApiResult2 as received, with no
 * retries, caching or error mapping.
 */
package app.address2

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.valrora.easytoys.pay.data.PageAddress
import com.valrora.easytoys.pay.data.ShippingAddress

class AddressRepository {
    /**
     * Built on first use. Kotlin's default lazy mode is synchronized, so concurrent first calls
     * share one instance.
     */
    private val addressApi: AddressApi by lazy {
        ApiClient.instance.create(AddressApi::class.java)
    }

    suspend fun addAddress(address: ShippingAddress): ApiResult2<Nothing> {
        return addressApi.addAddress(address)
    }

    suspend fun deleteAddress(addressId: Long): ApiResult2<Nothing> {
        return addressApi.deleteAddress(addressId)
    }

    /**
     * offset and size go to the server as given, and no bounds check happens here.
     */
    suspend fun getAddressPage(
        defaultAddress: Int?,
        offset: Long,
        size: Long
    ): ApiResult2<PageAddress> {
        return addressApi.getAddressPage(defaultAddress, offset, size)
    }

    suspend fun getAddressList(
        defaultAddress: Int?,
    ): ApiResult2<List<ShippingAddress>> {
        return addressApi.getAddressList(defaultAddress)
    }

    suspend fun getAddress(
        addressId: Long
    ): ApiResult2<ShippingAddress> {
        return addressApi.getAddress(addressId)
    }

    suspend fun updateAddress(address: ShippingAddress): ApiResult2<Nothing>{
        return addressApi.updateAddress(address)
    }

}
