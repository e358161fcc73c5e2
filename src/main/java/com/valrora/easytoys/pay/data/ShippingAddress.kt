/*
 * Holds one shipping address and can flatten it to a single line in two ways. Parcelable is
 * written by hand so the address can pass through an intent with its picked one-line text kept.
 * writeToParcel and CREATOR must use the same field order. allAddress is written last and restored
 * through setAllAddress after construction, because it is not a constructor parameter.
 */
package com.valrora.easytoys.pay.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A shipping address of the user, as the address endpoints return it. [defaultAddress] is 1 for
 * the default address. The full one-line address is kept separately once picked for an order.
 */
data class ShippingAddress(
    var id: Long = 0,
    var receiveName: String = "",
    var receiveMobile: String = "",
    var provinceCode: String = "",
    var provinceName: String = "",
    var cityCode: String = "",
    var cityName: String = "",
    var districtCode: String = "",
    var districtName: String = "",
    var detailAddress: String = "",
    var defaultAddress: Int = 0
) : Parcelable {

    /**
     * This is not a constructor property, so data-class equals, hashCode, copy and toString ignore
     * it; it survives only through the parcel.
     */
    private var allAddress: String = ""

    /** Province, city, district and detail address in one line. */
    fun allDetailAddress(): String =
        listOf(provinceName, cityName, districtName, detailAddress).filter { it.isNotEmpty() }.joinToString(" ")

    fun setAllAddress(address: String) {
        allAddress = address
    }

    /** The one-line address set by [setAllAddress], else province, city and district. */
    fun allAddress(): String =
        allAddress.ifEmpty { listOf(provinceName, cityName, districtName).filter { it.isNotEmpty() }.joinToString(" ") }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(receiveName)
        out.writeString(receiveMobile)
        out.writeString(provinceCode)
        out.writeString(provinceName)
        out.writeString(cityCode)
        out.writeString(cityName)
        out.writeString(districtCode)
        out.writeString(districtName)
        out.writeString(detailAddress)
        out.writeInt(defaultAddress)
        // Written last: createFromParcel reads it after the eleven constructor fields, so any
        // reordering here must be mirrored there.
        out.writeString(allAddress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddress> = object : Parcelable.Creator<ShippingAddress> {
            override fun createFromParcel(parcel: Parcel): ShippingAddress {
                val address = ShippingAddress(
                    parcel.readLong(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readInt()
                )
                address.setAllAddress(parcel.readString().orEmpty())
                return address
            }

            override fun newArray(size: Int): Array<ShippingAddress?> = arrayOfNulls(size)
        }
    }
}
