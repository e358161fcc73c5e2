package com.valrora.easytoys.pay.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The payment of an order ([OrderDetailInfo.payment]): the id of the payment opened for it, and
 * how much of it was refunded (after-sales).
 */
data class Payment(
    var paymentId: String = "",
    var refundTotalMoney: Long = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentId)
        out.writeLong(refundTotalMoney)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment = Payment(parcel.readString().orEmpty(), parcel.readLong())

            override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
        }
    }
}
