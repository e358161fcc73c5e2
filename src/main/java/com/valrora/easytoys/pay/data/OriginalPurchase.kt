package com.valrora.easytoys.pay.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The original-price card of the market feed: its head activity and the activities on ([productList], which a parcel
 * leaves out: the feed loads it again).
 */
data class OriginalPurchase(
    val activityId: Long = 0,
    val name: String? = null,
    val pictureUrl: String? = null,
    val productList: List<OriginalPurchaseProduct>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(activityId)
        parcel.writeString(name)
        parcel.writeString(pictureUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OriginalPurchase> {
            override fun createFromParcel(parcel: Parcel): OriginalPurchase {
                return OriginalPurchase(parcel.readLong(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<OriginalPurchase?> = arrayOfNulls(size)
        }
    }
}
