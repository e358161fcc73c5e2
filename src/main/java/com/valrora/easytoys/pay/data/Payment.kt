package com.valrora.easytoys.pay.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The payment of an order ([OrderDetailInfo.payment]): the id of the payment opened for it.
 */
data class Payment(
    var paymentId: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment = Payment(parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
        }
    }
}
