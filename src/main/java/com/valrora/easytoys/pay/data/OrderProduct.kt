/*
 * Holds the product of an order and makes it Parcelable by hand, so it can be passed in intents or
 * bundles. `writeToParcel` and `createFromParcel` must keep the same field order and types. Adding
 * a field means changing both, or every later field is read wrongly.
 */
package com.valrora.easytoys.pay.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The product of an order ([OrderDetailInfo.product]): its name, sale type ([SaleType] status),
 * the toy it is and the merchant selling it.
 */
data class OrderProduct(
    var id: Long = 0,
    var name: String = "",
    var saleType: Int = 0,
    var productToyInfo: ProductToyInfo? = null,
    var merchantId: Long = 0,
    var merchantName: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeInt(saleType)
        // The nested toy info may be null; it is read back with the class loader of
        // `ProductToyInfo`.
        out.writeParcelable(productToyInfo, flags)
        out.writeLong(merchantId)
        out.writeString(merchantName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProduct> = object : Parcelable.Creator<OrderProduct> {
            override fun createFromParcel(parcel: Parcel): OrderProduct = OrderProduct(
                parcel.readLong(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
                @Suppress("DEPRECATION")
                parcel.readParcelable(ProductToyInfo::class.java.classLoader),
                parcel.readLong(),
                parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<OrderProduct?> = arrayOfNulls(size)
        }
    }
}
