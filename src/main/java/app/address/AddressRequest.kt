/*
 * Wraps AddressApi, which ApiClient creates lazily on first call, and unwraps its results for
 * callers: missing update data becomes null, and a failed address list becomes an empty list.
 */
package app.address

import app.net.error.ApiClient
import com.valrora.easytoys.common.data.address.bean.AddressUpdate
import com.valrora.easytoys.common.data.address.bean.CountryAddress
import com.valrora.easytoys.pay.data.ShippingAddress

class AddressRequest {
    private val addressApi by lazy { ApiClient.create(AddressApi::class.java) }

    suspend fun checkAddressUpdate(version: String): AddressUpdate? {
        return addressApi.getAddressUpdate(version).data
    }

    suspend fun getCountryAddress(url: String): CountryAddress {
        return addressApi.getCountryAddress(url)
    }

    suspend fun getUserAddress(defaultAddress: Int = 0): List<ShippingAddress> {
        return addressApi.getUserAddressList(defaultAddress).run {
            // On success, data is assumed non-null, so a null there throws NullPointerException.
            if (isSuccess) data!! else listOf()
        }
    }
}
