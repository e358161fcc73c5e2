package com.valrora.easytoys.pay.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A recent winner of an original-price draw, shown in the winners marquee: who won ([userName],
 * [avatar]), which product and how much was saved ([spreadPrice], already formatted).
 */
data class WinningInfo(
    val userName: String? = null,
    val avatar: String? = null,
    val productName: String? = null,
    val spreadPrice: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeString(productName)
        parcel.writeString(spreadPrice)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WinningInfo> {
            override fun createFromParcel(parcel: Parcel): WinningInfo {
                return WinningInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<WinningInfo?> = arrayOfNulls(size)
        }
    }
}
