package com.valrora.easytoys.discovery.follow.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One picture of a post, comment or product: its address and its size in pixels (0 when unknown).
 */
data class PictureInfo(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PictureInfo> {
        override fun createFromParcel(parcel: Parcel): PictureInfo = PictureInfo(
            url = parcel.readString().orEmpty(),
            width = parcel.readInt(),
            height = parcel.readInt()
        )

        override fun newArray(size: Int): Array<PictureInfo?> = arrayOfNulls(size)
    }
}
